// Stand-in for the host's model type; nothing here calls its members.
package com.disney.groovity.model;

public interface Model {
}
