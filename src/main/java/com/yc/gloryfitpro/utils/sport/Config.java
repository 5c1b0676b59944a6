/*
 * Integer codes shared by the sport code, in several numbering spaces that overlap. There are
 * short-named activity and item codes starting at 0, target codes 0–2, workout state codes 0–7,
 * and SPORT_TYPE_ activity codes from 1 to 245. The same number can mean different things in
 * different spaces, so a value only has meaning in the context that reads it. Every field except
 * CURRENT_RUNNING_STATE is a static final int set from a literal, so it is a compile-time constant
 * copied into the code that uses it. Changing one therefore needs those users recompiled. Two
 * small enums describe device kind and binding status.
 */
package com.yc.gloryfitpro.utils.sport;

/**
 * The class declares no constructor and no instance members, so it is used only through its static
 * fields and nested enums.
 */
public class Config {

    /**
     * Each code in this short-named activity group is one below its matching SPORT_TYPE_ code,
     * e.g. Swim 3 vs SPORT_TYPE_SWIMMING 4 and Riding 1 vs SPORT_TYPE_RIDING 2, so a value from
     * one group can't be passed where the other is expected.
     */
    public static final int OutdoorRun = 0;

    public static final int Riding = 1;

    public static final int Rope = 2;

    public static final int Swim = 3;

    public static final int Badminton = 4;

    public static final int TableTennis = 5;

    public static final int Tennis = 6;

    public static final int Mountain = 7;

    public static final int Heart = 8;

    /**
     * Walk has the same value 8 as Heart, so a comparison against either constant matches both,
     * and the two can't be separate case labels in one switch.
     */
    public static final int Walk = 8;

    /**
     * Step equals Rope (2), so the two can't be told apart by value.
     */
    public static final int Step = 2;

    /**
     * IndoorRun sits out of sequence at 20 rather than following Baseball; SPORT_TYPE_TREADMILL is
     * 21, while SPORT_TYPE_INDDOR_RUN is 27.
     */
    public static final int IndoorRun = 20;

    public static final int BasketBall = 9;

    public static final int Volleyball = 12;

    public static final int FootBall = 10;

    public static final int Baseball = 11;


    /**
     * The item names from here on (Distance, Duration, Calories, speeds, counts) reuse small
     * numbers already taken by activities: Distance 0 and Duration 1 equal OutdoorRun and Riding.
     * Code must know from context which group a value belongs to.
     */
    public static final int Distance = 0;

    public static final int Duration = 1;


    /**
     * Calories is 7 while TARGET_CALORIES is 2, so a target code can't be used in place of this
     * item code.
     */
    public static final int Calories = 7;

    /**
     * SpinBike shares 17 with SwimType, and is one below SPORT_TYPE_SPINNING (18).
     */
    public static final int SpinBike = 17;

    public static final int BadmintonCounts = 41;

    /**
     * LongestStreak equals Rugby (14), another activity and item clash.
     */
    public static final int LongestStreak = 14;

    /**
     * RealSpeed 4, AvgPace 3, AvgSpeed 5 and MaxSpeed 6 are declared out of numeric order; the
     * values, not the declaration order, are what count.
     */
    public static final int RealSpeed = 4;
    public static final int AvgPace = 3;

    /**
     * Tripped equals Hockey (15).
     */
    public static final int Tripped = 15;

    public static final int Hockey = 15;

    /**
     * JumpTimes equals Cricket (13).
     */
    public static final int JumpTimes = 13;

    public static final int Rugby = 14;

    public static final int Cricket = 13;

    public static final int Yoga = 18;

    public static final int SitUp = 19;

    public static final int AvgSpeed = 5;

    public static final int MaxSpeed = 6;

    public static final int Altitude = 9;

    public static final int Vosc = 39;
    public static final int SwingMaxSpeed = 35;

    public static final int Slope = 36;


    /**
     * The swim items occupy 17–19 and 21, and 20 is TripTimes; 17–19 also equal SpinBike, Yoga and
     * SitUp.
     */
    public static final int SwimType = 17;

    public static final int SwimPullTimes = 18;

    public static final int SwimPullRate = 19;

    public static final int SwimAverageSwolf = 21;


    /**
     * TripTimes equals IndoorRun (20).
     */
    public static final int TripTimes = 20;


    /**
     * Gymnastics equals SwimAverageSwolf (21).
     */
    public static final int Gymnastics = 21;

    public static final int Boating = 22;

    /**
     * Rise 11 and Decline 12 equal Baseball and Volleyball.
     */
    public static final int Rise = 11;

    public static final int Decline = 12;

    /**
     * FloorsUp equals Boating (22), and FloorsDown equals JumpingJack (23).
     */
    public static final int FloorsUp = 22;

    public static final int FloorsDown = 23;

    public static final int Dance = 16;

    /**
     * CurConsecutiveTimes equals Dance (16).
     */
    public static final int CurConsecutiveTimes = 16;

    public static final int JumpingJack = 23;

    /**
     * FREE_TRAINING (24) is the one upper-case name in this group; it equals PullTime and also
     * SPORT_TYPE_JUMPING_JACK.
     */
    public static final int FREE_TRAINING = 24;

    public static final int FreeTime = 25;

    public static final int PullTime = 24;

    public static final int BoatFrequency = 26;
    /**
     * BoatFrequency 26 and BoatTimes 27 continue the item sequence after FreeTime 25.
     */
    public static final int BoatTimes = 27;

    /**
     * Stride is 29 and StrideFrequency 28, declared in reverse of their numeric order.
     */
    public static final int Stride = 29;
    public static final int StrideFrequency = 28;

    public static final int RunningPower = 37;

    public static final int GroundContactTime = 38;


    /**
     * The racket-swing items take 30–35: ForehandCounts 30, BackhandCounts 31, OverhandCounter 32,
     * UnderhandCounter 33, ContSwingCnt 34, SwingMaxSpeed 35. BadmintonSwingSpeed is separate at
     * 42, the highest value in this group.
     */
    public static final int UnderhandCounter = 33;
    public static final int OverhandCounter = 32;
    public static final int ForehandCounts = 30;
    public static final int BackhandCounts = 31;
    public static final int BadmintonSwingSpeed = 42;
    public static final int ContSwingCnt = 34;

    /**
     * RunningLaps is 40, between Vosc 39 and BadmintonCounts 41.
     */
    public static final int RunningLaps = 40;

    /**
     * Count equals FootBall (10).
     */
    public static final int Count = 10;


    /**
     * DurationPos has the same value as Duration (1).
     */
    public static final int DurationPos = 1;


    /**
     * 目标类型
     */
    public static final int TARGET_DISTANCE = 0;
    /**
     * Target codes run 0–2. TARGET_DISTANCE and TARGET_DURATION match Distance (0) and Duration
     * (1), but TARGET_CALORIES (2) does not match Calories (7).
     */
    public static final int TARGET_DURATION = 1;
    public static final int TARGET_CALORIES = 2;

    /**
     * 运动中的状态
     */
    public static final int WORKOUT_NO = 0;
    /**
     * Codes 0–4 (NO, START, PAUSE, CONTINUE, FINISH) form one set and 5–7 (STARTED, PAUSED,
     * NO_STARTED) another. The sets don't overlap, so a value shows which set it came from.
     */
    public static final int WORKOUT_START = 1;
    public static final int WORKOUT_PAUSE = 2;
    public static final int WORKOUT_CONTINUE = 3;
    public static final int WORKOUT_FINISH = 4;

    public static final int WORKOUT_STARTED = 5;
    public static final int WORKOUT_PAUSED = 6;
    public static final int WORKOUT_NO_STARTED = 7;

    /**
     * This is the only non-final field: one process-wide value that starts at WORKOUT_NO (0). Any
     * assignment changes it for every reader, and nothing in this class resets it.
     */
    public static int CURRENT_RUNNING_STATE = WORKOUT_NO;

    /**
     * 运动类型
     */
    /**
     * 重量训练
     */
    public static final int SPORT_TYPE_STRANGTH_TRAINING = 28;

    /**
     * 快步走机 步数
     */
    public static final int SPORT_TYPE_STEP_TRAINING = 29;
    /**
     * 骑马机
     */
    public static final int SPORT_TYPE_HORSE_RIDING = 30;

    /**
     * 椭圆机
     */
    public static final int SPORT_TYPE_ELLIPTICAL_TRAINER = 31;

    /**
     * 太极
     */
    public static final int SPORT_TYPE_TAI_CHI = 32;

    /**
     * 跳绳
     */
    public static final int SPORT_TYPE_JUMP_ROPE = 3;

    /**
     * 仰卧起坐
     */
    public static final int SPORT_TYPE_SIT_UP = 20;

    /**
     * 瑜伽
     */
    public static final int SPORT_TYPE_YOGA = 19;

    /**
     * 排球
     */
    public static final int SPORT_TYPE_VOLLEYBALL = 13;

    /**
     * Rugby运动
     */
    public static final int SPORT_TYPE_RUGBY = 15;

    /**
     * 板球
     */
    public static final int SPORT_TYPE_CRICKET = 14;

    /**
     * 冰球
     */
    public static final int SPORT_TYPE_HOCKEY = 16;

    /**
     * 舞蹈
     */
    public static final int SPORT_TYPE_DANCE = 17;

    /**
     * 冰上运动
     */
    public static final int SPORT_TYPE_ICE_HOCKEY = 38;
    /**
     * 跆拳道
     */
    public static final int SPORT_TYPE_TAEKWONDO = 39;
    /**
     * SPORT_TYPE_INDDOR_RUN (27) and SPORT_TYPE_INDOOR_RUNNING (166) are different codes, so
     * matching one won't match the other.
     */
    public static final int SPORT_TYPE_INDDOR_RUN = 27;
    /**
     * 壶铃训练
     */
    public static final int SPORT_TYPE_KETTLEBELL_TRAINING = 153;
    /**
     * 拳击
     */
    public static final int SPORT_TYPE_BOXXING = 34;
    /**
     * 越野跑
     */
    public static final int SPORT_TYPE_TRAIL_RUNNING = 36;
    /**
     * 自由训练
     */
    public static final int SPORT_TYPE_FREE_TRAINING = 25;
    /**
     * GYMNASTICS 22, BOATING 23, JUMPING_JACK 24 and FREE_TRAINING 25 are each one above
     * Gymnastics 21, Boating 22, JumpingJack 23 and FREE_TRAINING 24 in the short-named group.
     */
    public static final int SPORT_TYPE_JUMPING_JACK = 24;

    public static final int SPORT_TYPE_BOATING = 23;

    public static final int SPORT_TYPE_GYMNASTICS = 22;
    public static final int SPORT_TYPE_BADMINTON = 5;
    public static final int SPORT_TYPE_INDOOR_WALK = 26;

    /**
     * SPORT_TYPE_ codes don't follow declaration order; STATIC jumps to 221 between 26 and 7.
     */
    public static final int SPORT_TYPE_STATIC = 221;

    /**
     * 网球
     */
    public static final int SPORT_TYPE_TENNIS = 7;
    /**
     * 跑步
     */
    public static final int SPORT_TYPE_RUNNING = 1;

    /**
     * 乒乓
     */
    public static final int SPORT_TYPE_TABLE_TENNIS = 6;
    /**
     * 健身
     */
    public static final int SPORT_TYPE_FITNESS = 152;
    /**
     * 跑步机
     **/
    public static final int SPORT_TYPE_TREADMILL = 21;
    /**
     * SPINNING is 18, one above SpinBike 17.
     */
    public static final int SPORT_TYPE_SPINNING = 18;


    /**
     * 散步
     */
    public static final int SPORT_TYPE_WALKING = 9;
    /**
     * 登山
     */
    public static final int SPORT_TYPE_CLIMBING = 8;

    /**
     * 游泳
     */
    public static final int SPORT_TYPE_SWIMMING = 4;

    /**
     * 划艇
     */
    public static final int SPORT_TYPE_CANOE = 199;

    /**
     * 水上运动
     */
    public static final int SPORT_TYPE_WATER_SPORTS = 206;

    /**
     * 举重
     */
    public static final int SPORT_TYPE_WEIGHTLIFTING = 155;

    /**
     * 徒步
     */
    public static final int SPORT_TYPE_HIKING = 43;

    /**
     * 冥想
     */
    public static final int SPORT_TYPE_MEDITATION = 220;

    /**
     * PICKLEBALL (96) has no counterpart in the short-named group.
     */
    public static final int SPORT_TYPE_PICKLEBALL = 96;

    /**
     * 航海运动
     */
    public static final int SPORT_TYPE_SAILBOAT = 147;

    /**
     * 台球
     */
    public static final int SPORT_TYPE_BILLIARDS = 122;

    /**
     * 手摇车运动
     */
    public static final int SPORT_TYPE_HAND_CYCLING = 71;

    /**
     * 蹦床运动
     */
    public static final int SPORT_TYPE_TRAMPOLINE = 100;

    /**
     * 回力球
     */
    public static final int SPORT_TYPE_RACQUETBALL = 65;

    /**
     * 旱冰鞋
     */
    public static final int SPORT_TYPE_ROLLER_SKATING = 93;

    /**
     * 街舞
     */
    public static final int SPORT_TYPE_STREET_DANCE = 57;

    /**
     * AEROBICK 83 is distinct from SPORT_TYPE_AEROBIC_TRAINING 178 and SPORT_TYPE_MIXED_AEROBIC
     * 186.
     */
    public static final int SPORT_TYPE_AEROBICK = 83;

    public static final int SPORT_TYPE_SWING = 150;

    /**
     * 打猎
     */
    public static final int SPORT_TYPE_HUNTING = 67;

    /**
     * 柔道
     */
    public static final int SPORT_TYPE_JUDO = 99;

    /**
     * 滑板
     */
    public static final int SPORT_TYPE_SKATEBOARDING = 101;

    /**
     * 高尔夫球
     */
    public static final int SPORT_TYPE_GOLF = 75;

    /**
     * 足球
     */
    public static final int SPORT_TYPE_FOOTBALL = 11;

    /**
     * 划船机
     */
    public static final int SPORT_TYPE_ROWING_MACHINE = 41;

    /**
     * AIR_WALKER 42 directly follows ROWING_MACHINE 41 numerically.
     */
    public static final int SPORT_TYPE_AIR_WALKER = 42;

    /**
     * OUTDOOR_FOOTBALL 237 is distinct from SPORT_TYPE_FOOTBALL 11 and SPORT_TYPE_BEACH_FOOTBALL
     * 118.
     */
    public static final int SPORT_TYPE_OUTDOOR_FOOTBALL = 237;

    public static final int SPORT_TYPE_INDOOR_FITNESS = 225;

    public static final int SPORT_TYPE_BASKETBALL = 10;

    public static final int SPORT_TYPE_FLY_A_KITE = 131;

    public static final int SPORT_TYPE_CYCLIC_TRAINING = 177;

    public static final int SPORT_TYPE_TAP_DANCING = 158;

    public static final int SPORT_TYPE_PHYSICAL_TRAINING = 52;

    public static final int SPORT_TYPE_CORE_TRAINING = 80;

    public static final int SPORT_TYPE_CALLISTHENICS = 179;

    /**
     * INDOOR_RUNNING 166 is distinct from SPORT_TYPE_INDDOR_RUN 27.
     */
    public static final int SPORT_TYPE_INDOOR_RUNNING = 166;

    public static final int SPORT_TYPE_BARBELL_TRAINING = 229;

    public static final int SPORT_TYPE_SKATING = 81;

    public static final int SPORT_TYPE_FENCING = 89;

    public static final int SPORT_TYPE_AMERICAN_FOOTBALL = 70;

    public static final int SPORT_TYPE_DIVING = 105;

    public static final int SPORT_TYPE_SOFTNESS_EXERCISES = 185;

    /**
     * GOLF_BALL 195 is distinct from SPORT_TYPE_GOLF 75 and SPORT_TYPE_GOLF_DRIVING_RANGE_MODE
     * 133.
     */
    public static final int SPORT_TYPE_GOLF_BALL = 195;

    public static final int SPORT_TYPE_CROSS_COUNTRY_SKIING = 124;

    public static final int SPORT_TYPE_DOING_HOUSEHOLD = 218;

    public static final int SPORT_TYPE_BEACH_FOOTBALL = 118;

    public static final int SPORT_TYPE_BACK_TRAINING = 234;

    public static final int SPORT_TYPE_DUMBBELL_TRAINING = 228;

    public static final int SPORT_TYPE_ARCHERY = 53;

    public static final int SPORT_TYPE_FLEXIBILITY = 54;

    public static final int SPORT_TYPE_BLADING = 103;

    public static final int SPORT_TYPE_BOXING_AEROBICS = 176;

    public static final int SPORT_TYPE_STAIR_CLIMBING_MACHINE = 181;

    public static final int SPORT_TYPE_FREE_EXERCISE = 224;

    public static final int SPORT_TYPE_TRIATHLON = 151;

    public static final int SPORT_TYPE_POPPY_JUMP = 231;

    public static final int SPORT_TYPE_TEAM_SPORT = 193;

    /**
     * FITNESS_VIDEO_GAMES has the same value 193 as TEAM_SPORT, so a check for either accepts
     * both.
     */
    public static final int SPORT_TYPE_FITNESS_VIDEO_GAMES = 193;


    /**
     * MOUNTAIN_BIKE (245) is the largest SPORT_TYPE_ value.
     */
    public static final int SPORT_TYPE_MOUNTAIN_BIKE = 245;

    public static final int SPORT_TYPE_GENERAL_EXERCISE = 167;

    public static final int SPORT_TYPE_JET_FOOTBALL = 136;

    public static final int SPORT_TYPE_FOLK_DANCE = 76;

    public static final int SPORT_TYPE_ATHLETICS = 44;
    public static final int SPORT_TYPE_INDOOR_BIKE = 134;

    public static final int SPORT_TYPE_BACKSTROKE = 209;

    public static final int SPORT_TYPE_CURLING = 66;

    public static final int SPORT_TYPE_IN_THE_CAR = 219;

    public static final int SPORT_TYPE_CROSS_FIT = 50;

    public static final int SPORT_TYPE_UNDERWATER_FITNESS = 205;

    public static final int SPORT_TYPE_MIND_BODY_EXERCISE = 184;

    public static final int SPORT_TYPE_P90X = 180;

    public static final int SPORT_TYPE_ENDURANCE_RUN = 129;

    public static final int SPORT_TYPE_BREAST_STROKE = 208;

    public static final int SPORT_TYPE_SINGLE_BAR = 91;

    public static final int SPORT_TYPE_HOVERBOARD = 102;

    public static final int SPORT_TYPE_UPPER_BODY = 232;

    public static final int SPORT_TYPE_AUSTRALIAN_FOOTBALL = 60;

    public static final int SPORT_TYPE_TUG_OF_WAR = 125;

    public static final int SPORT_TYPE_FISHING = 72;

    public static final int SPORT_TYPE_HANDWHEEL = 183;

    public static final int SPORT_TYPE_SNOWBOARDING = 68;

    public static final int SPORT_TYPE_AMERICAN_SQUASH = 196;

    public static final int SPORT_TYPE_CROSS_TRAINING = 48;

    public static final int SPORT_TYPE_ROCK_CLIMBING = 111;

    public static final int SPORT_TYPE_KARATE = 46;

    public static final int SPORT_TYPE_GROUP_TRAINING = 84;

    public static final int SPORT_TYPE_COOLDOWN = 47;

    public static final int SPORT_TYPE_SOFTBALL = 90;

    public static final int SPORT_TYPE_YOGA_COBRA_POSE = 170;

    public static final int SPORT_TYPE_ROLLING = 87;

    public static final int SPORT_TYPE_YOGA_COW_STYLE = 169;

    public static final int SPORT_TYPE_DOWNHILL_SKIING = 77;

    public static final int SPORT_TYPE_LADDER_TRAINING = 188;

    public static final int SPORT_TYPE_MARTIAL_ARTS = 61;

    public static final int SPORT_TYPE_POLO = 161;

    public static final int SPORT_TYPE_BALLET = 182;

    public static final int SPORT_TYPE_PLAY = 69;

    public static final int SPORT_TYPE_DARTS = 95;

    public static final int SPORT_TYPE_KABABDDI = 240;

    public static final int SPORT_TYPE_BOWLING = 64;

    /**
     * SHUTTLECOCK 33 is distinct from SPORT_TYPE_BADMINTON 5.
     */
    public static final int SPORT_TYPE_SHUTTLECOCK = 33;

    public static final int SPORT_TYPE_MOTOR_BOAT = 139;

    public static final int SPORT_TYPE_PARALLEL_BARS = 92;

    public static final int SPORT_TYPE_POCKET_STICK_BALL = 162;

    public static final int SPORT_TYPE_WRESTLING = 88;

    public static final int SPORT_TYPE_BEACH_VOLLEYBALL = 119;

    public static final int SPORT_TYPE_RACKETS = 236;

    public static final int SPORT_TYPE_DISC_SPORTS = 73;

    public static final int SPORT_TYPE_FUNCTIONAL_TRAINING = 51;
    public static final int SPORT_TYPE_KENDO = 85;

    public static final int SPORT_TYPE_STEPPING_TRAINING = 227;

    public static final int SPORT_TYPE_BARRE = 59;

    public static final int SPORT_TYPE_OPEN_WATER_SWIMMING = 141;

    public static final int SPORT_TYPE_KICKBOXING = 58;

    public static final int SPORT_TYPE_TILT = 222;

    public static final int SPORT_TYPE_JET_SKI = 200;

    public static final int SPORT_TYPE_YOGA_HERO_1 = 171;

    public static final int SPORT_TYPE_BASEBALL = 12;

    public static final int SPORT_TYPE_YOGA_HERO_2 = 172;

    public static final int SPORT_TYPE_MIXED_MARTIAL_ARTS = 154;

    public static final int SPORT_TYPE_LOWER_TRAINING = 233;

    public static final int SPORT_TYPE_RACING_BOAT = 145;

    public static final int SPORT_TYPE_SNOWMOBILE = 238;

    public static final int SPORT_TYPE_YOGA_CAT_STYLE = 168;

    public static final int SPORT_TYPE_WATER_BALLOON = 160;

    public static final int SPORT_TYPE_YOGA_HERO_3 = 173;

    public static final int SPORT_TYPE_SNOW_SPORTS = 78;

    public static final int SPORT_TYPE_MIND_BODY = 79;

    public static final int SPORT_TYPE_YOGA_ROLLER = 174;

    public static final int SPORT_TYPE_OBSTACLE = 140;

    public static final int SPORT_TYPE_DRIFTING = 128;

    public static final int SPORT_TYPE_BIATHLON = 121;

    public static final int SPORT_TYPE_VO2MAX_TEST = 40;

    public static final int SPORT_TYPE_EQUESTRIAN_SPORTS = 159;

    /**
     * RIDING 2 is one above the short-named Riding 1.
     */
    public static final int SPORT_TYPE_RIDING = 2;

    public static final int SPORT_TYPE_MIXED_FITNESS = 175;

    public static final int SPORT_TYPE_HIGHWAY_BIKE = 244;

    public static final int SPORT_TYPE_JAZZ = 135;

    public static final int SPORT_TYPE_BELLY_DANCE = 120;

    public static final int SPORT_TYPE_STAIRS = 62;

    /**
     * RUGBY2 74 is distinct from SPORT_TYPE_RUGBY 15 and SPORT_TYPE_ENGLISH_RUGBY 197.
     */
    public static final int SPORT_TYPE_RUGBY2 = 74;

    public static final int SPORT_TYPE_SQUARE_DANCE = 149;

    public static final int SPORT_TYPE_GROUND_WATER = 201;

    public static final int SPORT_TYPE_LATIN_DANCE = 56;

    public static final int SPORT_TYPE_FLEXIBILITY_TRAINING = 116;

    public static final int SPORT_TYPE_AEROBIC_TRAINING = 178;

    public static final int SPORT_TYPE_FITNESS_GAMING = 82;

    public static final int SPORT_TYPE_ATV = 235;

    public static final int SPORT_TYPE_LACROSSE = 86;

    public static final int SPORT_TYPE_ORIENTEERING = 142;

    public static final int SPORT_TYPE_ZUMBA_DANCE = 190;

    public static final int SPORT_TYPE_SURFING_AND_WATER_SKIING = 203;

    /**
     * KICK_BOXING 138 is distinct from SPORT_TYPE_KICKBOXING 58 and SPORT_TYPE_FOOT_KICKBOXING
     * 241.
     */
    public static final int SPORT_TYPE_KICK_BOXING = 138;

    public static final int SPORT_TYPE_WHEELCHAIR_MOBILITY = 223;

    public static final int SPORT_TYPE_RACING_CAR = 146;

    public static final int SPORT_TYPE_GOLF_DRIVING_RANGE_MODE = 133;

    public static final int SPORT_TYPE_FOOT_KICKBOXING = 241;

    public static final int SPORT_TYPE_WINDSURFING = 204;

    public static final int SPORT_TYPE_BATTLE_GAME = 165;

    public static final int SPORT_TYPE_BMX_BIKE = 123;

    public static final int SPORT_TYPE_BUNGEE_JUMPING = 113;

    public static final int SPORT_TYPE_BUTTERFLY_STROKE = 210;

    public static final int SPORT_TYPE_DEADLIFT = 230;

    public static final int SPORT_TYPE_DODGE_BALL = 126;

    public static final int SPORT_TYPE_DRAGON_BOAT = 127;

    public static final int SPORT_TYPE_ENGLISH_RUGBY = 197;

    public static final int SPORT_TYPE_FAT_BURN_RUN = 130;

    public static final int SPORT_TYPE_FREESTYLE_SWIMMING = 207;

    public static final int SPORT_TYPE_GARDENING = 217;

    public static final int SPORT_TYPE_GATE_BALL = 132;

    public static final int SPORT_TYPE_GENERAL_BALL_GAMES = 194;

    public static final int SPORT_TYPE_GENERAL_DANCE = 189;

    public static final int SPORT_TYPE_GENERAL_EXTREME_SPORTS = 214;

    public static final int SPORT_TYPE_GENERAL_ICE_SPORTS = 211;

    public static final int SPORT_TYPE_GENERAL_LEISURE_SPORTS = 191;

    public static final int SPORT_TYPE_GENERAL_WATER_ACTIVITIES = 198;

    public static final int SPORT_TYPE_HANDBALL = 63;

    public static final int SPORT_TYPE_HIGHT_JUMP = 112;

    public static final int SPORT_TYPE_HIIT = 97;

    public static final int SPORT_TYPE_HULA_HOOP = 94;

    public static final int SPORT_TYPE_KAYAKING = 137;

    public static final int SPORT_TYPE_LONG_JUMPING = 114;

    public static final int SPORT_TYPE_MARATHON = 115;

    public static final int SPORT_TYPE_MIXED_AEROBIC = 186;

    public static final int SPORT_TYPE_MIXED_CARDIO = 55;

    /**
     * OUTDOOR_WALK 35 is distinct from SPORT_TYPE_WALKING 9 and SPORT_TYPE_INDOOR_WALK 26.
     */
    public static final int SPORT_TYPE_OUTDOOR_WALK = 35;

    public static final int SPORT_TYPE_PADDLE_BOARD_SURFING = 143;

    public static final int SPORT_TYPE_PARACHUTE = 144;

    public static final int SPORT_TYPE_PARAGLIDER = 164;

    public static final int SPORT_TYPE_PARAGLIDER_SURFING = 202;

    public static final int SPORT_TYPE_PARKOUR = 104;

    public static final int SPORT_TYPE_PILATES = 49;

    public static final int SPORT_TYPE_PLANKING = 110;

    public static final int SPORT_TYPE_PULL_UP = 108;

    public static final int SPORT_TYPE_PUSH_UP = 109;

    public static final int SPORT_TYPE_RUNNING_LAPS = 243;

    public static final int SPORT_TYPE_SCOOTER = 163;

    public static final int SPORT_TYPE_SHOOTING = 98;

    public static final int SPORT_TYPE_SIDEPLANK = 117;

    /**
     * SKIING 37 is distinct from DOWNHILL_SKIING 77 and CROSS_COUNTRY_SKIING 124.
     */
    public static final int SPORT_TYPE_SKIING = 37;

    public static final int SPORT_TYPE_SKI_BOARD = 239;

    public static final int SPORT_TYPE_SLED = 212;

    public static final int SPORT_TYPE_SNORKELING = 107;

    public static final int SPORT_TYPE_SNOWSHOE_HIKING = 213;

    public static final int SPORT_TYPE_SNOW_CAR = 148;

    public static final int SPORT_TYPE_SOCIAL_DANCE = 157;

    public static final int SPORT_TYPE_SOFT_TRAINING = 226;

    public static final int SPORT_TYPE_SURFING = 106;

    public static final int SPORT_TYPE_TAKE_ELEVATOR = 215;

    public static final int SPORT_TYPE_TAKE_ESCALATOR = 216;

    public static final int SPORT_TYPE_THAI_BOXING = 242;

    public static final int SPORT_TYPE_TRACK_AND_FIELD = 156;

    public static final int SPORT_TYPE_TRADITION_STRENGTH_TRAINING = 187;

    public static final int SPORT_TYPE_WAIST_TRAINING = 45;

    /**
     * Reordering these constants would change their ordinal() and values() positions.
     */
    public enum DevType {
        Bracelet,
        HeadSet
    }

    /**
     * Bind state in declaration order, so ordinal() gives UnBind 0, UnConnected 1, Linked 2.
     */
    public enum DevStatus {
        UnBind,
        UnConnected,
        Linked
    }

}
