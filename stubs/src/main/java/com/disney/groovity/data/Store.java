// Stand-in for the host's storable type; nothing here calls its members.
package com.disney.groovity.data;

public interface Store {
}
