/**
 * The fields IsElasticDoc keeps in each class that mixes it in.
 */
public interface IsElasticDoc$Trait$FieldHelper {
    /**
     * Get and set pairs that back the trait's _id, _type, _index and _version; the helper reaches
     * them by casting the document to this interface.
     */
    String IsElasticDoc___id$get();

    String IsElasticDoc___id$set(String val);

    String IsElasticDoc___type$get();

    String IsElasticDoc___type$set(String val);

    String IsElasticDoc___index$get();

    String IsElasticDoc___index$set(String val);

    Long IsElasticDoc___version$get();

    Long IsElasticDoc___version$set(Long val);
}
