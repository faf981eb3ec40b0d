// Stand-in for the host's ingestible type; nothing here calls its members.
package com.disney.groovity.data;

public interface Ingest {
}
