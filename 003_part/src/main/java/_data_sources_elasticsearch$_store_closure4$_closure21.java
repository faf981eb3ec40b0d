import groovy.json.JsonSlurper;
import groovy.lang.Closure;
import groovy.lang.Reference;

import java.net.http.HttpResponse;
import java.util.Map;

import org.codehaus.groovy.runtime.GeneratedClosure;

/**
 * Handler of the store step: a status of 300 or more fails with the method, URL, status and
 * answer; else the answer's "_version" is put into the data, if any, and the answer is returned.
 */
public class _data_sources_elasticsearch$_store_closure4$_closure21 extends Closure implements GeneratedClosure {
public _data_sources_elasticsearch$_store_closure4$_closure21 (Object _outerInstance, Object _thisObject, Reference method, Reference restUpdate, Reference data) {
super(_outerInstance, _thisObject);
this.method=method;
this.restUpdate=restUpdate;
this.data=data;
}

private Reference method;
private Reference restUpdate;
private Reference data;

public Object doCall(Object response) {
                    HttpResponse<String> answer = (HttpResponse<String>) response;
                    // A 3xx answer fails as well. A second DELETE's 404 lands here, and the
                    // message holds the method, URL and status.
                    if (answer.statusCode() >= 300) {
                        throw new RuntimeException("Elasticsearch " + method.get() + " " + restUpdate.get() + " failed with status " + answer.statusCode() + ": " + answer.body());
                    }
                    // A body that is not JSON makes the parser throw, and a JSON answer that is
                    // not an object fails the cast.
                    Map result = (Map) new JsonSlurper().parseText(answer.body());
                    Map doc = (Map) data.get();
                    // For a delete the data is null, so only writes take a version back.
                    if (doc != null) {
                        // If the answer has no "_version", null is put. When the trait passes a
                        // VersionCapturingMap, this put hands the version to the document.
                        doc.put("_version", result.get("_version"));
                    }
                    return result;
                }
public Object call(Object response) {
return doCall(response);
}
}
