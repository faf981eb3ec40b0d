// Stand-in for the host's execution statistics: they are not rebuilt, and keep nothing.
package com.disney.groovity.stats;

public class GroovityStatistics {
    public static void startExecution(String name) {
    }

    public static void endExecution() {
    }
}
