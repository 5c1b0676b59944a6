/*
 * Turns a number given as a string into an ordered list of ExoPlayer media sources, one per
 * recorded clip, so that it can be spoken with Chinese clips, English clips or English headset
 * clips. A single shared instance is built on first use and resolves, by name, the raw resource
 * ids of the digit clips into three lookup lists. Each public variant splits off any decimal part
 * and passes the integer part to a recursive builder, which emits clips from the largest place
 * down. Every clip is wrapped through extractorMediaSource.
 */
package com.yc.gloryfitpro.utils.sport;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.yc.gloryfitpro.R;

import java.util.ArrayList;
import java.util.List;

public class VoiceUtil {
    /**
     * Created once by getInstance. Later calls return it whatever Context they pass, and the first
     * caller's Context is kept for resolving clip URIs.
     */
    private static VoiceUtil instance;
    private Context mContext;
    /**
     * Chinese clip ids indexed by the number itself: entry i is the raw resource num_i, for 0
     * through 100.
     */
    private List<Integer> digitListCN;
    /**
     * English clip ids in a 29-entry layout. Indexes 0-20 hold the numbers 0-20 and indexes 21-28
     * hold 30, 40, ..., 100, so a tens digit d of 2 or more sits at index d + 18.
     */
    private List<Integer> digitListEN;
    /**
     * Filled in the same loop as digitListEN, so it shares that 29-entry layout.
     */
    private List<Integer> digitListHeadset;

    private VoiceUtil(Context context) {
        this.mContext = context;
        digitListCN = new ArrayList<>();
        context.getResources().getConfiguration().locale.getLanguage();
        for (int i = 0; i <= 100; i++) {
            // getIdentifier returns 0 when no raw resource has the name, so a missing clip stays
            // in the list as id 0 and later indexes stay aligned.
            digitListCN.add(context.getResources().getIdentifier("num_" + i, "raw", context.getPackageName()));
        }

        //耳机数字语音
        digitListHeadset = new ArrayList<>();

        digitListEN = new ArrayList<>();
        for (int i = 0; i <= 100; i++) {
            if (i <= 20 || i % 10 == 0) {
                digitListEN.add(context.getResources().getIdentifier("num_" + i + "_en", "raw", context.getPackageName()));
                //耳机，只有0-20及整十数据
                digitListHeadset.add(context.getResources().getIdentifier("en_num" + i, "raw", context.getPackageName()));
            }
        }
    }

    public static VoiceUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (VoiceUtil.class) {
                if (instance == null) {
                    instance = new VoiceUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * 数字字符串（可含小数）转中文语音
     */
    public List<MediaSource> getDigitMediaSource(DataSource.Factory mediaDataSourceFactory, String voice_data) {
        List<MediaSource> mediaSourceList = new ArrayList<>();
        // Only the first two fractional digits are voiced, each as a single digit after the dot
        // clip. "12.345" gives num_12, dot, num_3, num_4. split drops trailing empty strings, so a
        // string ending in "." has no element 1 and throws.
        if (voice_data.contains(".")) {
            mediaSourceList.addAll(numberToVoice(mediaDataSourceFactory, Integer.valueOf(voice_data.split("\\.")[0])));
            MediaSource dotMediaSource = extractorMediaSource(mediaDataSourceFactory, R.raw.dot);
            String s = voice_data.split("\\.")[1];
            mediaSourceList.add(dotMediaSource);
            if (s.length() > 1) {
                MediaSource s1 = extractorMediaSource(mediaDataSourceFactory, digitListCN.get(Integer.valueOf(s.substring(0, 1))));
                MediaSource s2 = extractorMediaSource(mediaDataSourceFactory, digitListCN.get(Integer.valueOf(s.substring(1, 2))));
                mediaSourceList.add(s1);
                mediaSourceList.add(s2);
            } else {
                MediaSource s1 = extractorMediaSource(mediaDataSourceFactory, digitListCN.get(Integer.valueOf(s)));
                mediaSourceList.add(s1);
            }

        } else {
            mediaSourceList.addAll(numberToVoice(mediaDataSourceFactory, Integer.valueOf(voice_data)));
        }
        return mediaSourceList;
    }

    public List<MediaSource> getDigitMediaSourceEn(DataSource.Factory mediaDataSourceFactory, String voice_data) {
        List<MediaSource> mediaSourceList = new ArrayList<>();
        // Same flow with English clips. Fractional digits index digitListEN directly because its
        // first 21 entries are the plain numbers.
        if (voice_data.contains(".")) {
            mediaSourceList.addAll(numberToVoiceEn(mediaDataSourceFactory, Integer.valueOf(voice_data.split("\\.")[0])));
            MediaSource dotMediaSource = extractorMediaSource(mediaDataSourceFactory, R.raw.dot_en);
            String s = voice_data.split("\\.")[1];
            mediaSourceList.add(dotMediaSource);
            if (s.length() > 1) {
                MediaSource s1 = extractorMediaSource(mediaDataSourceFactory, digitListEN.get(Integer.valueOf(s.substring(0, 1))));
                MediaSource s2 = extractorMediaSource(mediaDataSourceFactory, digitListEN.get(Integer.valueOf(s.substring(1, 2))));
                mediaSourceList.add(s1);
                mediaSourceList.add(s2);
            } else {
                MediaSource s1 = extractorMediaSource(mediaDataSourceFactory, digitListEN.get(Integer.valueOf(s)));
                mediaSourceList.add(s1);
            }

        } else {
            mediaSourceList.addAll(numberToVoiceEn(mediaDataSourceFactory, Integer.valueOf(voice_data)));
        }
        return mediaSourceList;
    }

    /**
     * 耳机，整数转换英语语音（含小数时返回空列表）
     */
    public List<MediaSource> getDigitMediaSourceHeadsetEn(DataSource.Factory mediaDataSourceFactory, String voice_data) {
        List<MediaSource> mediaSourceList = new ArrayList<>();
        // Decimals are not voiced on this path: "3.5" returns an empty list.
        if (!voice_data.contains(".")) {
            mediaSourceList.addAll(numberToVoiceHeadsetEn(mediaDataSourceFactory, Integer.valueOf(voice_data)));
        }
        return mediaSourceList;
    }


    //数字转语音类型，
    private List<MediaSource> numberToVoice(DataSource.Factory mediaDataSourceFactory, int number) {
        // Branches on the digit count. One- and two-digit numbers map straight to their own clip
        // because digitListCN covers 0 to 100. Longer numbers emit a leading part and recurse on
        // the remainder, and six or more digits match no branch, which gives an empty list.
        String numberStr = String.valueOf(number);
        List<MediaSource> list = new ArrayList<>();
        if (numberStr.length() == 1) {
            MediaSource mediaSource = extractorMediaSource(mediaDataSourceFactory, digitListCN.get(number));
            list.add(mediaSource);
            return list;
        }

        //2，10到99
        else if (numberStr.length() == 2) {
            MediaSource mediaSource = extractorMediaSource(mediaDataSourceFactory, digitListCN.get(number));
            list.add(mediaSource);
        }
        //3，100到999
        else if (numberStr.length() == 3) {
            // 100-199 use the single num_100 clip. For example, 150 gives num_100, num_50, while
            // 350 gives num_3, num_hundred, num_50.
            if (number < 200) {
                list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_100));
            } else {
                MediaSource mediaSource = extractorMediaSource(mediaDataSourceFactory, digitListCN.get(Integer.valueOf(numberStr.substring(0, 1))));
                list.add(mediaSource);
                list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_hundred));
            }
            number = number % 100;
            // "num_0"
            if (number != 0) {
                // A one-digit remainder gets num_0 for the empty tens place, so 105 gives num_100,
                // num_0, num_5.
                if (String.valueOf(number).length() < 2) {
                    list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_0));
                }
                //215音频为两百一十五，不是二百一五
                if (number < 20 && number >= 10) {
                    list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_1));
                }
                list.addAll(numberToVoice(mediaDataSourceFactory, number));
            }
        }
        //4，1000到9999
        else if (numberStr.length() == 4) {
            if (number < 2000) {
                list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_1000));
            } else {
                MediaSource mediaSource = extractorMediaSource(mediaDataSourceFactory, digitListCN.get(Integer.valueOf(numberStr.substring(0, 1))));
                list.add(mediaSource);
                list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_thousand));
            }
            number = number % 1000;
            // "num_0"
            if (number != 0) {
                // A remainder under 100 means an empty hundreds place, so one num_0 goes in. 2050
                // gives num_2, num_thousand, num_0, num_50.
                if (String.valueOf(number).length() < 3) {
                    list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_0));
                }
                list.addAll(numberToVoice(mediaDataSourceFactory, number));
            }
        }
        // 5  ,万
        else if (numberStr.length() == 5) {
            if (number < 20000) {
                list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_10000));
            } else {
                MediaSource mediaSource = extractorMediaSource(mediaDataSourceFactory, digitListCN.get(Integer.valueOf(numberStr.substring(0, 1))));
                list.add(mediaSource);
                list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_tenthousand));
            }
            number = number % 10000;
            // "num_0"
            if (number != 0) {
                // Same pattern one place higher: 30020 gives num_3, num_tenthousand, num_0,
                // num_20.
                if (String.valueOf(number).length() < 4) {
                    list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_0));
                }
                list.addAll(numberToVoice(mediaDataSourceFactory, number));
            }
        }
        return list;
    }

    //数字转语音类型，
    private List<MediaSource> numberToVoiceEn(DataSource.Factory mediaDataSourceFactory, int number) {
        // Values 21-99 take two clips from the compact layout: the tens clip at index tens + 18
        // and then, unless the number is a multiple of ten, the ones clip. 47 gives index 22 (the
        // 40 clip), then index 7.
        String numberStr = String.valueOf(number);
        List<MediaSource> list = new ArrayList<>();
        if (numberStr.length() == 1) {
            list.add(extractorMediaSource(mediaDataSourceFactory, digitListEN.get(number)));
            return list;
        }
        //2，10到99
        else if (numberStr.length() == 2) {
            if (number > 20) {
                list.add(extractorMediaSource(mediaDataSourceFactory, digitListEN.get(Integer.valueOf(numberStr.substring(0, 1)) + 18)));
                if (number % 10 != 0) {
                    list.add(extractorMediaSource(mediaDataSourceFactory, digitListEN.get(Integer.valueOf(numberStr.substring(1, 2)))));
                }
            } else {
                list.add(extractorMediaSource(mediaDataSourceFactory, digitListEN.get(number)));
            }
        }
        //3，100到999
        else if (numberStr.length() == 3) {
            if (number < 200) {
                // Index 28 is the num_100_en clip, used alone for 100-199. Other hundreds are the
                // leading digit followed by num_hundred_en.
                list.add(extractorMediaSource(mediaDataSourceFactory, digitListEN.get(28)));
            } else {
                MediaSource mediaSource = extractorMediaSource(mediaDataSourceFactory, digitListEN.get(Integer.valueOf(numberStr.substring(0, 1))));
                list.add(mediaSource);
                list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.num_hundred_en));
            }
            number = number % 100;
            // A nonzero remainder is joined with and_en and voiced recursively, so 305 gives 3,
            // hundred, and, 5, while 400 stops after hundred.
            if (number != 0) {
                list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.and_en));
                list.addAll(numberToVoiceEn(mediaDataSourceFactory, number));
            }
        } else {
            // Four or more digits are read one digit at a time: 2024 gives 2, 0, 2, 4.
            for (int i = 0; i < numberStr.length(); i++) {
                list.add(extractorMediaSource(mediaDataSourceFactory, digitListEN.get(Integer.valueOf(numberStr.substring(i, i + 1)))));
            }
        }
        return list;
    }

    //数字转语音类型，耳机数字显示为英文
    private List<MediaSource> numberToVoiceHeadsetEn(DataSource.Factory mediaDataSourceFactory, int number) {
        // Mirrors numberToVoiceEn on digitListHeadset, except that 100-199 get no special case.
        // 150 gives the 1 clip, en_num_hundred, en_and, then the 50 clip at index 23.
        String numberStr = String.valueOf(number);
        List<MediaSource> list = new ArrayList<>();
        if (numberStr.length() == 1) {
            list.add(extractorMediaSource(mediaDataSourceFactory, digitListHeadset.get(number)));
            return list;
        }
        //2，10到99
        else if (numberStr.length() == 2) {
            if (number > 20) {
                list.add(extractorMediaSource(mediaDataSourceFactory, digitListHeadset.get(Integer.valueOf(numberStr.substring(0, 1)) + 18)));
                if (number % 10 != 0) {
                    list.add(extractorMediaSource(mediaDataSourceFactory, digitListHeadset.get(Integer.valueOf(numberStr.substring(1, 2)))));
                }
            } else {
                list.add(extractorMediaSource(mediaDataSourceFactory, digitListHeadset.get(number)));
            }
        }
        //3，100到999
        else if (numberStr.length() == 3) {
            MediaSource mediaSource = extractorMediaSource(mediaDataSourceFactory, digitListHeadset.get(Integer.valueOf(numberStr.substring(0, 1))));
            list.add(mediaSource);
            list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.en_num_hundred));
            number = number % 100;
            if (number != 0) {
                list.add(extractorMediaSource(mediaDataSourceFactory, R.raw.en_and));
                list.addAll(numberToVoiceHeadsetEn(mediaDataSourceFactory, number));
            }
        } else {
            for (int i = 0; i < numberStr.length(); i++) {
                list.add(extractorMediaSource(mediaDataSourceFactory, digitListHeadset.get(Integer.valueOf(numberStr.substring(i, i + 1)))));
            }
        }
        return list;
    }

    /**
     * description:根据资源id获取音乐资源
     */
    public ExtractorMediaSource extractorMediaSource(DataSource.Factory mediaDataSourceFactory, int id) {
        // Resolves the raw id into a Uri through SportUtil.getUriByRawId with the stored Context,
        // then builds the source the same way the Uri overload does.
        Uri uriByRawId = SportUtil.getUriByRawId(mContext, id);
        return new ExtractorMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(uriByRawId);
    }

    /**
     * description:根据Uri获取音乐资源
     */
    public ExtractorMediaSource extractorMediaSource(DataSource.Factory mediaDataSourceFactory, Uri uri) {

        // A new ExtractorMediaSource.Factory is built on every call from the caller's data source
        // factory.
        return new ExtractorMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(uri);
    }


}
