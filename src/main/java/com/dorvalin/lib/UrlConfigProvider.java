/*
 * Lazily creates the ApiUrls instance with double-checked locking. The volatile field is read once
 * without a lock, then read again under this provider's monitor, so concurrent first calls through
 * the same provider create one instance.
 */
package com.dorvalin.lib;

/**
 * Provider for the ApiUrls instance
 */
public final class UrlConfigProvider {
    public final ApiUrls getInstance() {
        ApiUrls instance = ApiUrls.instance;
        
        if (instance == null) {
            synchronized (this) {
                ApiUrls urlsInstance = ApiUrls.instance;
                if (urlsInstance == null) {
                    urlsInstance = new ApiUrls();
                    ApiUrls.instance = urlsInstance;
                }
                return urlsInstance;
            }
        }
        return instance;
    }
}
