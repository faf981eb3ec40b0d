// Stand-in for the host's model filter: only the exclusion of named keys.
package com.disney.groovity.model;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ModelFilter {
    private final Set<String> excluded;

    private ModelFilter(Set<String> excluded) {
        this.excluded = excluded;
    }

    public static ModelFilter exclude(String... names) {
        return new ModelFilter(new HashSet<>(Arrays.asList(names)));
    }

    public boolean excludes(String name) {
        return excluded.contains(name);
    }
}
