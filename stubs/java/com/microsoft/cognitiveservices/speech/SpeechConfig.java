// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls, holding the settings.
package com.microsoft.cognitiveservices.speech;

import java.util.EnumMap;
import java.util.Map;

/** Subscription key, service region, recognition language, synthesis voice and other properties. */
public class SpeechConfig {
    private final String subscriptionKey;
    private final String region;
    private String speechRecognitionLanguage = "en-US";
    private String speechSynthesisVoiceName;
    private final Map<PropertyId, String> properties = new EnumMap<>(PropertyId.class);

    private SpeechConfig(String subscriptionKey, String region) {
        this.subscriptionKey = subscriptionKey;
        this.region = region;
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        if (subscriptionKey == null || region == null) {
            throw new NullPointerException("subscriptionKey and region must not be null");
        }
        return new SpeechConfig(subscriptionKey, region);
    }

    public void setSpeechRecognitionLanguage(String value) {
        this.speechRecognitionLanguage = value;
    }

    public String getSpeechRecognitionLanguage() {
        return speechRecognitionLanguage;
    }

    public String getSubscriptionKey() {
        return subscriptionKey;
    }

    public String getRegion() {
        return region;
    }

    public void setSpeechSynthesisVoiceName(String value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.speechSynthesisVoiceName = value;
    }

    public String getSpeechSynthesisVoiceName() {
        return speechSynthesisVoiceName;
    }

    public void setProperty(PropertyId id, String value) {
        if (id == null || value == null) {
            throw new NullPointerException("id and value must not be null");
        }
        properties.put(id, value);
    }

    public String getProperty(PropertyId id) {
        String value = properties.get(id);
        return value == null ? "" : value;
    }
}
