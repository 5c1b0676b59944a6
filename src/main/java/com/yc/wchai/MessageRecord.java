/*
 * Immutable record of one message: an id, a sender name, timestamps, and a display name and icon.
 * It converts to and from a flat JSONObject. toJson and fromJson use the same seven keys, so a
 * record survives a round trip unchanged.
 */
package com.yc.wchai;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageRecord {
    public final long id;
    public final String name;
    public final long date;
    public final String smartName;
    public final String smartIcon;
    public final String content;
    public final long answerTime;

    /**
     * Returns null if any of the seven keys is missing or has the wrong type, so callers must
     * check the result before use.
     */
    public static MessageRecord fromJson(JSONObject object) {
        try {
            return new MessageRecord(object.getLong("idd"), object.getString("name"), object.getLong("date"), object.getString("smartName"), object.getString("smartIcon"), object.getString("content"), object.getLong("answerTime"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The id is stored under "idd", not "id", which matches what fromJson reads.
            json.put("idd", this.id);
            // Putting a null string removes that key, so a record with a null field produces JSON
            // that fromJson rejects with null.
            json.put("name", this.name);
            json.put("date", this.date);
            json.put("smartName", this.smartName);
            json.put("smartIcon", this.smartIcon);
            json.put("content", this.content);
            json.put("answerTime", this.answerTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public MessageRecord(long id, String name, long date, String smartName, String smartIcon, String content, long answerTime) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.smartName = smartName;
        this.smartIcon = smartIcon;
        this.content = content;
        this.answerTime = answerTime;
    }
}
