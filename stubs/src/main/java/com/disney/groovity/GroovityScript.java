// Stand-in for the host's base class of the scripts it loads. Like the host, it gives each script
// class a ScriptHelper in its static helper field, so scripts run under load and from their main.
package com.disney.groovity;

import com.disney.groovity.util.ScriptHelper;

import groovy.lang.Script;

import java.lang.reflect.Field;

public abstract class GroovityScript extends Script {
    protected GroovityScript() {
        try {
            Field helper = getClass().getDeclaredField("___GroovityScriptHelper");
            helper.setAccessible(true);
            if (helper.get(null) == null) {
                helper.set(null, new ScriptHelper());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
