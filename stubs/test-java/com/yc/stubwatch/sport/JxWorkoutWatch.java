// Stand-in for a JX watch's workout side as the phone asks it before a workout (nadalsdk modules 01E5, 01E8 and 01EC,
// sdkcore.WorkoutDataManager): whether a workout runs on the watch (01E5 AAAA), the pool and runway lengths (01E8 AA0A,
// AA0B), the workout abilities (01E8 AA07) and the sport list the watch shows (01EC AAAA), answered from the values the
// test gives it in the frames that class reads; the lengths the phone sets (01E8 AB05, AB06) it keeps.
package com.yc.stubwatch.sport;

import com.yc.stubwatch.NadalWatchProtocol;

import java.io.ByteArrayOutputStream;

public class JxWorkoutWatch implements NadalWatchProtocol.Responder {
    private int monitorState;
    private int sportType;
    private int poolLength;
    private int runwayLength;
    private int[] abilities = {};
    private int minCount;
    private int maxCount;
    private int[] supported = {};
    private int[] added = {};

    /** A workout of this type runs on the watch (monitor state 1) or none does (0). */
    public synchronized JxWorkoutWatch workoutRunning(boolean running, int sportType) {
        this.monitorState = running ? 1 : 0;
        this.sportType = sportType;
        return this;
    }

    public synchronized JxWorkoutWatch lengths(int poolMetres, int runwayMetres) {
        poolLength = poolMetres;
        runwayLength = runwayMetres;
        return this;
    }

    public synchronized JxWorkoutWatch abilities(int... abilities) {
        this.abilities = abilities;
        return this;
    }

    /** The sports the watch supports and the ones it shows (in order), with how many it shows at least and at most. */
    public synchronized JxWorkoutWatch sports(int min, int max, int[] supported, int... added) {
        this.minCount = min;
        this.maxCount = max;
        this.supported = supported;
        this.added = added;
        return this;
    }

    @Override
    public void onFrame(NadalWatchProtocol.Frame frame, NadalWatchProtocol watch) {
        byte[] v = frame.data;
        if (frame.sectioned || v.length < 5) {
            return;
        }
        synchronized (this) {
            if (frame.cmdHead == 0x01E5 && frame.flag == 0xAAAA) {
                // flag (2), length (1), value: AB01 monitor state, AB03 sport type
                watch.sendSections(0x01E5, 0xAAAA, new byte[]{(byte) 0xAB, 0x01, 0x01, (byte) monitorState,
                        (byte) 0xAB, 0x03, 0x01, (byte) sportType});
            } else if (frame.cmdHead == 0x01E8 && frame.flag == 0xAA0A) {
                watch.send(new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x0A, 0x01, (byte) poolLength});
            } else if (frame.cmdHead == 0x01E8 && frame.flag == 0xAA0B) {
                watch.send(new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x0B, 0x02, (byte) (runwayLength >> 8), (byte) runwayLength});
            } else if (frame.cmdHead == 0x01E8 && frame.flag == 0xAA07) {
                // each ability three bytes, low byte first
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                answer.write(new byte[]{0x01, (byte) 0xE8, (byte) 0xAA, 0x07, (byte) (abilities.length * 3)}, 0, 5);
                for (int ability : abilities) {
                    answer.write(ability);
                    answer.write(ability >> 8);
                    answer.write(ability >> 16);
                }
                watch.send(answer.toByteArray());
            } else if (frame.cmdHead == 0x01EC && frame.flag == 0xAAAA) {
                // AA01 most, AA02 fewest sports shown; AA03 supported, AA04 shown: a count, then the sport types
                ByteArrayOutputStream list = new ByteArrayOutputStream();
                list.write(new byte[]{(byte) 0xAA, 0x01, 0x01, (byte) maxCount, (byte) 0xAA, 0x02, 0x01, (byte) minCount}, 0, 8);
                writeSports(list, 0x03, supported);
                writeSports(list, 0x04, added);
                watch.sendSections(0x01EC, 0xAAAA, list.toByteArray());
            } else if (frame.cmdHead == 0x01E8 && frame.flag == 0xAB05 && v.length >= 6) {
                poolLength = v[5] & 0xFF;
            } else if (frame.cmdHead == 0x01E8 && frame.flag == 0xAB06 && v.length >= 7) {
                runwayLength = (v[5] & 0xFF) << 8 | (v[6] & 0xFF);
            }
        }
    }

    private static void writeSports(ByteArrayOutputStream out, int item, int[] sports) {
        out.write(0xAA);
        out.write(item);
        out.write(sports.length + 1);
        out.write(sports.length);
        for (int sport : sports) {
            out.write(sport);
        }
    }
}
