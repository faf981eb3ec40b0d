// Stand-in for the host's pointer to a stored model; nothing here calls its members.
package com.disney.groovity.data;

public class Pointer {
}
