package com.yc.stubwatch.notify;

import com.yc.stubwatch.RkWatchProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The RK watch's phonebook and SOS numbers (utesdk commands 0x60 and 0x61, UteBleConnectionImpl): a list
 * [cmd, 1, count, (name, phone)...], each text a length byte and UTF-8, replaces what the watch holds and is
 * answered [cmd, 0] (saved); [0x60, 2] deletes every contact. The lists are kept as "name/phone" entries.
 */
public class PhonebookResponder implements RkWatchProtocol.Responder {
    public static final int CMD_CONTACTS = 0x60;
    public static final int CMD_SOS = 0x61;

    private final List<String> contacts = Collections.synchronizedList(new ArrayList<>());
    private final List<String> sos = Collections.synchronizedList(new ArrayList<>());

    @Override
    public boolean answer(byte[] c, RkWatchProtocol watch) {
        int cmd = c[0] & 0xFF;
        if ((cmd != CMD_CONTACTS && cmd != CMD_SOS) || c.length < 2) {
            return false;
        }
        List<String> target = cmd == CMD_CONTACTS ? contacts : sos;
        if (c[1] == 2) {
            target.clear();
        } else if (c[1] == 1 && c.length >= 3) {
            List<String> list = new ArrayList<>();
            int pos = 3;
            for (int i = 0; i < (c[2] & 0xFF) && pos < c.length; i++) {
                int nameLength = c[pos] & 0xFF;
                String name = new String(Arrays.copyOfRange(c, pos + 1, pos + 1 + nameLength), StandardCharsets.UTF_8);
                pos += 1 + nameLength;
                int phoneLength = c[pos] & 0xFF;
                String phone = new String(Arrays.copyOfRange(c, pos + 1, pos + 1 + phoneLength), StandardCharsets.UTF_8);
                pos += 1 + phoneLength;
                list.add(name + "/" + phone);
            }
            synchronized (target) {
                target.clear();
                target.addAll(list);
            }
        }
        watch.send(new byte[]{(byte) cmd, 0});
        return true;
    }

    public List<String> getContacts() {
        synchronized (contacts) {
            return new ArrayList<>(contacts);
        }
    }

    public List<String> getSosContacts() {
        synchronized (sos) {
            return new ArrayList<>(sos);
        }
    }
}
