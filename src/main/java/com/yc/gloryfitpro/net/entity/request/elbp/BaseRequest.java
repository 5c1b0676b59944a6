package com.yc.gloryfitpro.net.entity.request.elbp;

/**
 * Common base of the aicaring blood pressure request bodies. It adds no fields of its own: the
 * account token travels in a header (ElbpTokenInterceptor), not in the body.
 */
public class BaseRequest {
}
