package com.yc.gloryfitpro.net.entity.result;

/**
 * Reply of getAgpsFile. The server answers with the same JSON that the SDK's AgpsUtil reads, so the app
 * parses it into the SDK's bean.
 */
public class AgpsFileResult extends com.yc.nadalsdk.utils.open.AgpsFileResult {
}
