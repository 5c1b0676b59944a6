/*
 * Defines integer codes and two enums used across the SDK for workout states, goal kinds, sports
 * and data items, with no methods or logic. The only mutable member is CURRENT_RUNNING_STATE, a
 * process-wide static that any code may read or write. Several separate numbering schemes sit side
 * by side and reuse the same small integers, so an int from this class has meaning only if you
 * know which group it came from. The SPORT_TYPE_ series is its own one-based list, while the short
 * sport names earlier in the class count from 0.
 */
package com.yc.nadalsdk.bean;

/**
 * Serves only as a namespace: every member is static, so callers write WorkoutType.NAME and never
 * need an instance.
 */
public class WorkoutType {
    /**
     * Not final, so this is shared, writable state for the whole process rather than a constant.
     * With no initializer it starts at 0, which equals WORKOUT_NO, and nothing in this class
     * updates it. Nothing here limits it to the WORKOUT_ codes; any int can be stored.
     */
    public static int CURRENT_RUNNING_STATE;
    /**
     * Workout state codes form one scheme from 0x00 to 0x07, with each value used once.
     */
    public static final int WORKOUT_NO = 0x00;      // 未开始
    public static final int WORKOUT_START = 0x01;   // 开始
    public static final int WORKOUT_PAUSE = 0x02;   // 暂停
    public static final int WORKOUT_CONTINUE = 0x03;// 继续
    public static final int WORKOUT_FINISH = 0x04;  // 结束
    /**
     * The codes 0x05 to 0x07 are distinct from start, pause and not-started (0x01, 0x02, 0x00). A
     * test against WORKOUT_START will not match WORKOUT_STARTED, so code that accepts both must
     * check each one.
     */
    public static final int WORKOUT_STARTED = 0x05;  // 运动已开始
    public static final int WORKOUT_PAUSED = 0x06;  // 运动已暂停
    /**
     * This is 0x07, not 0x00, so it is not equal to WORKOUT_NO, which is also the starting value
     * of CURRENT_RUNNING_STATE.
     */
    public static final int WORKOUT_NO_STARTED = 0x07; //运动未开始

    /**
     * Goal kinds use their own range of 0 to 2, which overlaps WORKOUT_NO through WORKOUT_PAUSE in
     * value. TARGET_CALORIES is 2, while the Calories item code below is 7, so the two cannot be
     * swapped.
     */
    public static final int TARGET_DISTANCE = 0x00;// 目标距离
    public static final int TARGET_DURATION = 0x01;// 目标时长
    public static final int TARGET_CALORIES = 0x02;// 目标卡路里

    /**
     * Distance and Duration open the data-item scheme, which goes on with Step at 2 and ends with
     * Stride at 0x1D.
     */
    public static final int Distance = 0;
    public static final int Duration = 1;
    /**
     * DurationPos has the same value as Duration, so the two compare equal and cannot both be case
     * labels in one switch.
     */
    public static final int DurationPos = 1;

    /**
     * From here the class interleaves two zero-based schemes that reuse the same numbers: sport
     * names (OutdoorRun, Riding, Rope, Swim, Badminton and so on) and data-item names (Step,
     * AvgPace, RealSpeed and so on). For example, Rope and Step are both 2, and Swim and AvgPace
     * are both 3. A bare int therefore cannot show which one it is, and Java rejects two equal
     * values as case labels in the same switch.
     */
    public static final int OutdoorRun = 0;
    public static final int Riding = 1;
    public static final int Rope = 2;
    public static final int Step = 2;
    public static final int Swim = 3;
    public static final int AvgPace = 3;
    public static final int Badminton = 4;
    public static final int RealSpeed = 4;
    public static final int TableTennis = 5;
    public static final int AvgSpeed = 5;
    public static final int Tennis = 6;
    public static final int MaxSpeed = 6;
    /**
     * Calories, Heart and Altitude (7, 8, 9) continue the data-item run, while Mountain 7 and Walk
     * 8 reuse those values in the sport run.
     */
    public static final int Calories = 7;
    public static final int Heart = 8;
    public static final int Altitude = 9;
    public static final int Walk = 8;
    public static final int Mountain = 7;

    /**
     * Each short sport name here is one less than the SPORT_TYPE_ code with the matching name.
     * BasketBall is 0x09 = 9 while SPORT_TYPE_BASKETBALL is 10, and FootBall is 0x0A = 10 while
     * SPORT_TYPE_FOOTBALL is 11. Converting between the two lists therefore means adding or
     * subtracting 1.
     */
    public static final int Count = 0x0A;
    public static final int BasketBall = 0x09;
    public static final int FootBall = 0x0A;
    public static final int Volleyball = 0x0C;
    public static final int Rise = 0x0B;
    public static final int Decline = 0x0C;
    public static final int Baseball = 0x0B;
    public static final int Cricket = 0x0D;
    public static final int JumpTimes = 0x0D;
    public static final int LongestStreak = 0x0E;
    public static final int Tripped = 0x0F;
    public static final int Hockey = 0x0f;
    public static final int Rugby = 0x0E;
    /**
     * SpinBike (0x11) is declared before Dance (0x10); the values, not the declaration order,
     * define the sequence.
     */
    public static final int SpinBike = 0x11;
    public static final int Dance = 0x10;
    public static final int CurConsecutiveTimes = 0x10;
    public static final int Yoga = 0x12;
    public static final int SitUp = 0x13;
    public static final int TripTimes = 0x14;
    /**
     * The swim item codes are not consecutive: SwimType is 0x11, SwimPullTimes 0x12 and
     * SwimPullRate 0x13, then TripTimes takes 0x14 and SwimAverageSwolf comes after it at 0x15.
     */
    public static final int SwimPullTimes = 0x12;
    public static final int SwimPullRate = 0x13;
    public static final int SwimAverageSwolf = 0x15;
    public static final int SwimType = 0x11;
    /**
     * StrideFrequency and Stride (0x1C and 0x1D) are the highest data-item codes. Together with
     * the names above, the item scheme covers every value from 0 to 0x1D exactly once, apart from
     * the DurationPos alias.
     */
    public static final int StrideFrequency = 0x1C;
    public static final int Stride = 0x1D;
    /**
     * FREE_TRAINING (0x18 = 24) closes the zero-based sport run, which covers every value from 0
     * to 0x18 once. It shares its value with PullTime and is one less than
     * SPORT_TYPE_FREE_TRAINING (25).
     */
    public static final int FREE_TRAINING = 0x18;
    /**
     * FreeTime (0x19) lies past the sport run's last value, 0x18, so among the short names it
     * belongs only to the data-item scheme.
     */
    public static final int FreeTime = 0x19;

    public static final int Gymnastics = 0x15;

    /**
     * Under the minus-one shift, IndoorRun (0x14 = 20) lines up with SPORT_TYPE_TREADMILL (21),
     * not with SPORT_TYPE_INDDOR_RUN (27) or SPORT_TYPE_INDOOR_RUNNING (166). When converting,
     * match by value and not by name.
     */
    public static final int IndoorRun = 0x14;
    public static final int Boating = 0x16;
    public static final int FloorsDown = 0x17;
    public static final int FloorsUp = 0x16;
    /**
     * PullTime 0x18 equals FREE_TRAINING, and JumpingJack 0x17 equals FloorsDown, so each pair
     * holds the same value.
     */
    public static final int PullTime = 0x18;
    public static final int JumpingJack = 0x17;
    public static final int BoatFrequency = 0x1A;
    public static final int BoatTimes = 0x1B;

    /* 各种运动类型 */
    public static final int SPORT_TYPE_RUNNING = 1;//跑步
    /**
     * The SPORT_TYPE_ codes run from SPORT_TYPE_RUNNING at 1 up to 245 with no gaps or repeats, so
     * each value names exactly one entry. No entry uses 0, unlike the zero-based sport names
     * above.
     */
    public static final int SPORT_TYPE_RIDING = 2;//骑车
    public static final int SPORT_TYPE_JUMP_ROPE = 3;//跳绳
    public static final int SPORT_TYPE_SWIMMING = 4;//游泳
    public static final int SPORT_TYPE_BADMINTON = 5;//羽毛球
    public static final int SPORT_TYPE_TABLE_TENNIS = 6;//乒乓球
    public static final int SPORT_TYPE_TENNIS = 7;//网球
    public static final int SPORT_TYPE_CLIMBING = 8;//爬山
    public static final int SPORT_TYPE_WALKING = 9;//健走
    public static final int SPORT_TYPE_BASKETBALL = 10;//篮球
    public static final int SPORT_TYPE_FOOTBALL = 11;//足球
    public static final int SPORT_TYPE_BASEBALL = 12;//棒球
    public static final int SPORT_TYPE_VOLLEYBALL = 13;//排球
    public static final int SPORT_TYPE_CRICKET = 14;//板球
    public static final int SPORT_TYPE_RUGBY = 15;//橄榄球
    public static final int SPORT_TYPE_HOCKEY = 16;//曲棍球
    public static final int SPORT_TYPE_DANCE = 17;//跳舞
    public static final int SPORT_TYPE_SPINNING = 18;//动感单车
    public static final int SPORT_TYPE_YOGA = 19;//瑜伽
    public static final int SPORT_TYPE_SIT_UP = 20;//仰卧起坐
    public static final int SPORT_TYPE_TREADMILL = 21;//跑步机
    public static final int SPORT_TYPE_GYMNASTICS = 22;//体操
    public static final int SPORT_TYPE_BOATING = 23;//划船
    public static final int SPORT_TYPE_JUMPING_JACK = 24;//开合跳
    public static final int SPORT_TYPE_FREE_TRAINING = 25;//自由训练
    public static final int SPORT_TYPE_INDOOR_WALK = 26;//室内徒步
    /**
     * Some codes share a trailing label yet are different numbers, so a test for one will not
     * catch the other. Examples: INDDOR_RUN 27 and INDOOR_RUNNING 166, RUGBY 15 and RUGBY2 74,
     * FLEXIBILITY 54 and FLEXIBILITY_TRAINING 116, ATHLETICS 44 and TRACK_AND_FIELD 156, KAYAKING
     * 137 and CANOE 199.
     */
    public static final int SPORT_TYPE_INDDOR_RUN = 27;//室内跑步
    public static final int SPORT_TYPE_STRANGTH_TRAINING = 28;//力量训练
    public static final int SPORT_TYPE_STEP_TRAINING = 29;//踏步训练
    public static final int SPORT_TYPE_HORSE_RIDING = 30;//骑马
    public static final int SPORT_TYPE_ELLIPTICAL_TRAINER = 31;//椭圆机训练
    public static final int SPORT_TYPE_TAI_CHI = 32;//太极
    public static final int SPORT_TYPE_SHUTTLECOCK = 33;//毽球
    public static final int SPORT_TYPE_BOXXING = 34;//拳击
    public static final int SPORT_TYPE_OUTDOOR_WALK = 35;//户外徒步
    public static final int SPORT_TYPE_TRAIL_RUNNING = 36;//越野跑
    public static final int SPORT_TYPE_SKIING = 37;//滑雪
    public static final int SPORT_TYPE_ICE_HOCKEY = 38;//冰球
    public static final int SPORT_TYPE_TAEKWONDO = 39;//跆拳道
    public static final int SPORT_TYPE_VO2MAX_TEST = 40;//最大摄氧量测试
    public static final int SPORT_TYPE_ROWING_MACHING = 41;//划船机
    public static final int SPORT_TYPE_AIR_WALKER = 42;//空中漫步者
    public static final int SPORT_TYPE_HIKING = 43;//徒步
    public static final int SPORT_TYPE_ATHLETICS = 44;//田径
    public static final int SPORT_TYPE_WAIST_TRAINING = 45;//腰部训练
    public static final int SPORT_TYPE_KARATE = 46;//空手道
    public static final int SPORT_TYPE_COOLDOWN = 47;//放松
    public static final int SPORT_TYPE_CROSS_TRAINING = 48;//综合训练
    public static final int SPORT_TYPE_PILATES = 49;//普拉提
    public static final int SPORT_TYPE_CROSS_FIT = 50;//综合健身
    public static final int SPORT_TYPE_FUNCTIONAL_TRAINING = 51;//功能训练
    public static final int SPORT_TYPE_PHYSICAL_TRAINING = 52;//体能训练
    public static final int SPORT_TYPE_ARCHERY = 53;//射箭
    public static final int SPORT_TYPE_FLEXIBILITY = 54;//柔韧性训练
    public static final int SPORT_TYPE_MIXED_CARDIO = 55;//综合有氧运动
    public static final int SPORT_TYPE_LATIN_DANCE = 56;//拉丁舞
    public static final int SPORT_TYPE_STREET_DANCE = 57;//街舞
    public static final int SPORT_TYPE_KICKBOXING = 58;//搏击
    public static final int SPORT_TYPE_BARRE = 59;//芭蕾把杆训练
    public static final int SPORT_TYPE_AUSTRALIAN_FOOTBALL = 60;//澳式足球
    public static final int SPORT_TYPE_MARTIAL_ARTS = 61;//武术
    public static final int SPORT_TYPE_STAIRS = 62;//上楼梯
    public static final int SPORT_TYPE_HANDBALL = 63;//手球
    public static final int SPORT_TYPE_BOWLING = 64;//保龄球
    public static final int SPORT_TYPE_RACQUETBALL = 65;//壁球
    public static final int SPORT_TYPE_CURLING = 66;//冰壶
    public static final int SPORT_TYPE_HUNTING = 67;//狩猎
    public static final int SPORT_TYPE_SNOWBOARDING = 68;//滑雪板
    public static final int SPORT_TYPE_PLAY = 69;//玩耍
    public static final int SPORT_TYPE_AMERICAN_FOOTBALL = 70;//美式橄榄球
    public static final int SPORT_TYPE_HAND_CYCLING = 71;//手摇车
    public static final int SPORT_TYPE_FISHING = 72;//钓鱼
    public static final int SPORT_TYPE_DISC_SPORTS = 73;//飞盘运动
    public static final int SPORT_TYPE_RUGBY2 = 74;//橄榄球
    public static final int SPORT_TYPE_GOLF = 75;//高尔夫
    public static final int SPORT_TYPE_FOLK_DANCE = 76;//民族舞
    public static final int SPORT_TYPE_DOWNHILL_SKIING = 77;//滑雪
    public static final int SPORT_TYPE_SNOW_SPORTS = 78;//雪地运动
    public static final int SPORT_TYPE_MIND_BODY = 79;//心灵&身体
    public static final int SPORT_TYPE_CORE_TRAINING = 80;//核心力量训练
    public static final int SPORT_TYPE_SKATING = 81;//滑冰
    public static final int SPORT_TYPE_FITNESS_GAMING = 82;//健身游戏
    public static final int SPORT_TYPE_AEROBICK = 83;//有氧健身
    public static final int SPORT_TYPE_GROUP_TRAINING = 84;//集体训练
    public static final int SPORT_TYPE_KENDO = 85;//剑道
    public static final int SPORT_TYPE_LACROSSE = 86;//长曲棍球
    public static final int SPORT_TYPE_ROLLING = 87;//滚球
    public static final int SPORT_TYPE_WRESTLING = 88;//摔跤
    public static final int SPORT_TYPE_FENCING = 89;//击剑
    public static final int SPORT_TYPE_SOFTBALL = 90;//垒球
    public static final int SPORT_TYPE_SINGLE_BAR = 91;//单杠
    public static final int SPORT_TYPE_PARALLEL_BARS = 92;//双杠
    public static final int SPORT_TYPE_ROLLER_SKATING = 93;//轮滑
    public static final int SPORT_TYPE_HULA_HOOP = 94;//呼啦圈
    public static final int SPORT_TYPE_DARTS = 95;//飞镖
    public static final int SPORT_TYPE_PICKLEBALL = 96;//匹克球
    public static final int SPORT_TYPE_HIIT = 97;//高强度间歇训练
    public static final int SPORT_TYPE_SHOOTING = 98;//射击
    public static final int SPORT_TYPE_JUDO = 99;//柔道
    public static final int SPORT_TYPE_TRAMPOLINE = 100;//蹦床
    public static final int SPORT_TYPE_SKATEBOARDING = 101;//滑板
    public static final int SPORT_TYPE_HOVERBOARD = 102;//平衡车
    public static final int SPORT_TYPE_BLADING = 103;//直排轮
    public static final int SPORT_TYPE_PARKOUR = 104;//跑酷
    public static final int SPORT_TYPE_DIVING = 105;//潜水
    public static final int SPORT_TYPE_SURFING = 106;//冲浪
    public static final int SPORT_TYPE_SNORKELING = 107;//浮潜
    public static final int SPORT_TYPE_PULL_UP = 108;//引体向上
    public static final int SPORT_TYPE_PUSH_UP = 109;//俯卧撑
    public static final int SPORT_TYPE_PLANKING = 110;//平板支撑
    public static final int SPORT_TYPE_ROCK_CLIMBING = 111;//攀岩
    public static final int SPORT_TYPE_HIGHT_JUMP = 112;//跳高
    public static final int SPORT_TYPE_BUNGEE_JUMPING = 113;//蹦极
    public static final int SPORT_TYPE_LONG_JUMPING = 114;//跳远
    public static final int SPORT_TYPE_MARATHON = 115;//马拉松
    public static final int SPORT_TYPE_FLEXIBILITY_TRAINING = 116;//柔韧性训练
    public static final int SPORT_TYPE_SIDEPLANK = 117;//侧平板支撑
    public static final int SPORT_TYPE_BEACH_FOOTBALL = 118;//沙滩足球
    public static final int SPORT_TYPE_BEACH_VOLLEYBALL = 119;//沙滩排球
    public static final int SPORT_TYPE_BELLY_DANCE = 120;//肚皮舞
    public static final int SPORT_TYPE_BIATHLON = 121;//冬季两项
    public static final int SPORT_TYPE_BILLIARDS = 122;//台球
    public static final int SPORT_TYPE_BMX_BIKE = 123;//极限单车
    public static final int SPORT_TYPE_CROSS_COUNTRY_SKIING = 124;//越野滑雪
    public static final int SPORT_TYPE_TUG_OF_WAR = 125;//拔河
    public static final int SPORT_TYPE_DODGE_BALL = 126;//躲避球
    public static final int SPORT_TYPE_DRAGON_BOAT = 127;//龙舟
    /**
     * From this code on, values are 128 or more, above the Java signed byte maximum of 127. If one
     * is narrowed to a byte it turns negative (128 becomes -128, 245 becomes -11), and it must be
     * read back with & 0xFF.
     */
    public static final int SPORT_TYPE_DRIFTING = 128;//漂流
    public static final int SPORT_TYPE_ENDURANCE_RUN = 129;//耐力跑
    public static final int SPORT_TYPE_FAT_BURN_RUN = 130;//燃脂跑
    public static final int SPORT_TYPE_FLY_A_KITE = 131;//放风筝
    public static final int SPORT_TYPE_GATE_BALL = 132;//门球
    public static final int SPORT_TYPE_GOLF_DRIVING_RANGE_MODE = 133;//高尔夫练习场模式
    public static final int SPORT_TYPE_INDOOR_BIKE = 134;//室内骑行
    public static final int SPORT_TYPE_JAZZ = 135;//爵士舞
    public static final int SPORT_TYPE_JET_FOOTBALL = 136;//喷气式足球
    public static final int SPORT_TYPE_KAYAKING = 137;//皮划艇
    public static final int SPORT_TYPE_KICK_BOXING = 138;//踢拳
    public static final int SPORT_TYPE_MOTOR_BOAT = 139;//动力船
    public static final int SPORT_TYPE_OBSTACLE = 140;//障碍跑
    public static final int SPORT_TYPE_OPEN_WATER_SWIMMING = 141;//公开水域游泳
    public static final int SPORT_TYPE_ORIENTEERING = 142;//定向越野
    public static final int SPORT_TYPE_PADDLE_BOARD_SURFING = 143;//桨板冲浪
    public static final int SPORT_TYPE_PARACHUTE = 144;//跳伞
    public static final int SPORT_TYPE_RACING_BOAT = 145;//赛船
    public static final int SPORT_TYPE_RACING_CAR = 146;//赛车
    public static final int SPORT_TYPE_SAILBOAT = 147;//帆船
    public static final int SPORT_TYPE_SNOW_CAR = 148;//雪车
    public static final int SPORT_TYPE_SQUARE_DANCE = 149;//广场舞
    public static final int SPORT_TYPE_SWING = 150;//秋千
    public static final int SPORT_TYPE_TRIATHLON = 151;//三项全能
    public static final int SPORT_TYPE_FITNESS = 152;//有氧健身
    public static final int SPORT_TYPE_KETTLEBELL_TRAINING = 153;//壶铃训练
    public static final int SPORT_TYPE_MIXED_MARTIAL_ARTS = 154;//综合格斗
    public static final int SPORT_TYPE_WEIGHTLIFTING = 155;//举重
    public static final int SPORT_TYPE_TRACK_AND_FIELD = 156;//田径
    public static final int SPORT_TYPE_SOCIAL_DANCE = 157;//交际舞
    public static final int SPORT_TYPE_TAP_DANCING = 158;//踢踏舞
    public static final int SPORT_TYPE_EQUESTRIAN_SPORTS = 159;//马术运动
    public static final int SPORT_TYPE_WATER_BALLOON = 160;//水气球
    public static final int SPORT_TYPE_POLO = 161;//马球
    public static final int SPORT_TYPE_POCKET_STICK_BALL = 162;//袖珍棒球
    public static final int SPORT_TYPE_SCOOTER = 163;//滑板车
    public static final int SPORT_TYPE_PARAGLIDER = 164;//滑翔机
    public static final int SPORT_TYPE_BATTLE_GAME = 165;//战斗游戏
    public static final int SPORT_TYPE_INDOOR_RUNNING = 166;//室内跑步
    public static final int SPORT_TYPE_GENERAL_EXERCISE = 167;//一般体育运动
    public static final int SPORT_TYPE_YOGA_CAT_STYLE = 168;//瑜伽-猫的风格
    public static final int SPORT_TYPE_YOGA_COW_STYLE = 169;//瑜伽-牛的风格
    public static final int SPORT_TYPE_YOGA_COBRA_POSE = 170;//瑜伽-眼镜蛇姿势
    public static final int SPORT_TYPE_YOGA_HERO_1 = 171;//瑜伽-勇者1
    public static final int SPORT_TYPE_YOGA_HERO_2 = 172;//瑜伽-勇者2
    public static final int SPORT_TYPE_YOGA_HERO_3 = 173;//瑜伽-勇者3
    public static final int SPORT_TYPE_YOGA_ROLLER = 174;//瑜伽-滚轴
    public static final int SPORT_TYPE_MIXED_FITNESS = 175;//综合健身
    public static final int SPORT_TYPE_BOXING_AEROBICS = 176;//搏击操
    public static final int SPORT_TYPE_CYCLIC_TRAINING = 177;//循环训练
    public static final int SPORT_TYPE_AEROBIC_TRAINING = 178;//有氧训练
    public static final int SPORT_TYPE_CALLISTHENICS = 179;//徒手运动
    public static final int SPORT_TYPE_P90X = 180;//p90x锻炼
    public static final int SPORT_TYPE_STAIR_CLIMBING_MACHINE = 181;// 爬楼机
    public static final int SPORT_TYPE_BALLET = 182;// 芭蕾舞
    public static final int SPORT_TYPE_HANDWHEEL = 183;// 手摇轮
    public static final int SPORT_TYPE_MIND_BODY_EXERCISE = 184;// 心灵与身体运动
    public static final int SPORT_TYPE_SOFTNESS_EXERCISES = 185;// 柔软度锻炼
    public static final int SPORT_TYPE_MIXED_AEROBIC = 186;// 综合有氧
    public static final int SPORT_TYPE_TRADITION_STRENGTH_TRAINING = 187;// 传统的力量训练
    public static final int SPORT_TYPE_LADDER_TRAINING = 188;// 梯子训练
    public static final int SPORT_TYPE_GENERAL_DANCE = 189;// 常规的舞蹈
    public static final int SPORT_TYPE_ZUMBA_DANCE = 190; // 祖巴舞
    public static final int SPORT_TYPE_GENERAL_LEISURE_SPORTS = 191; // 常规休闲运动
    public static final int SPORT_TYPE_TEAM_SPORT = 192; // 团队运动
    public static final int SPORT_TYPE_FITNESS_VIDEO_GAMES = 193; // 健身视频游戏
    public static final int SPORT_TYPE_GENERAL_BALL_GAMES = 194; // 一般的球类运动
    public static final int SPORT_TYPE_GOLF_BALL = 195;     // 高尔夫球
    public static final int SPORT_TYPE_AMERICAN_SQUASH = 196;     // 美国墙球
    public static final int SPORT_TYPE_ENGLISH_RUGBY = 197;     // 英式橄榄球
    public static final int SPORT_TYPE_GENERAL_WATER_ACTIVITIES = 198;     // 一般水上活动
    public static final int SPORT_TYPE_CANOE = 199;     // 皮划艇
    public static final int SPORT_TYPE_JET_SKI = 200;     // 摩托艇
    public static final int SPORT_TYPE_GROUND_WATER = 201;     // 地面
    public static final int SPORT_TYPE_PARAGLIDER_SURFING = 202;     // 滑翔伞
    public static final int SPORT_TYPE_SURFING_AND_WATER_SKIING= 203;     // 冲浪和滑水
    public static final int SPORT_TYPE_WINDSURFING = 204;     // windsurfing
    public static final int SPORT_TYPE_UNDERWATER_FITNESS = 205;     // 水下健身
    public static final int SPORT_TYPE_WATER_SPORTS = 206;     // 水上活动
    // 泳法
    public static final int SPORT_TYPE_FREESTYLE_SWIMMING = 207;     // 自由式泳法
    /**
     * The stroke codes 207 to 210 continue the same sequence rather than starting a separate list,
     * so they are sport codes in their own right alongside SPORT_TYPE_SWIMMING 4.
     */
    public static final int SPORT_TYPE_BREAST_STROKE = 208;     // 蛙泳
    public static final int SPORT_TYPE_BACKSTROKE = 209;     // 仰泳
    public static final int SPORT_TYPE_BUTTERFLY_STROKE = 210;     // 蝶泳
    public static final int SPORT_TYPE_GENERAL_ICE_SPORTS= 211;     // 冰上运动
    public static final int SPORT_TYPE_SLED = 212;     // 雪橇
    public static final int SPORT_TYPE_SNOWSHOE_HIKING= 213;     // 雪鞋徒步
    public static final int SPORT_TYPE_GENERAL_EXTREME_SPORTS= 214;     // 常规极限运动
    public static final int SPORT_TYPE_TAKE_ELEVATOR= 215;     // 乘电梯
    public static final int SPORT_TYPE_TAKE_ESCALATOR= 216;     // 自动扶梯
    public static final int SPORT_TYPE_GARDENING= 217;     // 园艺
    public static final int SPORT_TYPE_DOING_HOUSEHOLD= 218;     // 做家庭（家务）
    public static final int SPORT_TYPE_IN_THE_CAR = 219;     // 在汽车里
    public static final int SPORT_TYPE_MEDITATION = 220;     // 冥想
    public static final int SPORT_TYPE_STATIC = 221;     // 静止
    public static final int SPORT_TYPE_TILT = 222;     // 倾斜
    public static final int SPORT_TYPE_WHEELCHAIR_MOBILITY = 223;     // 轮椅移动
    public static final int SPORT_TYPE_FREE_EXERCISE =224;     // free exercise
    public static final int SPORT_TYPE_INDOOR_FITNESS =225;     // indoor fitness
    public static final int SPORT_TYPE_SOFT_TRAINING =226;     // Soft training
    public static final int SPORT_TYPE_STEPPING_TRAINING =227;     // Stepping training
    public static final int SPORT_TYPE_DUMBBELL_TRAINING =228;     // Dumbbell training
    public static final int SPORT_TYPE_BARBELL_TRAINING =229;     // Barbell training
    public static final int SPORT_TYPE_DEADLIFT =230;     // Deadlift
    public static final int SPORT_TYPE_POPPY_JUMP =231;     // Poppy jump
    public static final int SPORT_TYPE_UPPER_BODY =232;     // Upper body
    public static final int SPORT_TYPE_LOWER_TRAINING =233;     // Lower body
    public static final int SPORT_TYPE_BACK_TRAINING =234;     // Back training
    public static final int SPORT_TYPE_ATV =235;     // ATV
    public static final int SPORT_TYPE_RACKETS =236;     // Rackets
    public static final int SPORT_TYPE_OUTDOOR_FOOTBALL =237;     // Outdoor football
    public static final int SPORT_TYPE_SNOWMOBILE =238;     // Snowmobile
    public static final int SPORT_TYPE_SKI_BOARD =239;     // Ski board
    public static final int SPORT_TYPE_KABABDDI =240;     // KABABDDI
    public static final int SPORT_TYPE_FOOT_KICKBOXING =241;     // Foot kickboxing
    public static final int SPORT_TYPE_THAI_BOXING =242;     // Thai boxing
    public static final int SPORT_TYPE_RUNNING_LAPS =243;     // run laps
    public static final int SPORT_TYPE_HIGHWAY_BIKE =244;     // highway bike
    /**
     * This is the highest code, so a range check over the list has bounds 1 and 245, and the next
     * free value is 246.
     */
    public static final int SPORT_TYPE_MOUNTAIN_BIKE =245;     // mountain bike

    // 设备类型
    public enum DevType {
        /**
         * Ordinals follow declaration order, Bracelet 0 and HeadSet 1, so inserting or reordering
         * entries changes ordinal() and any stored ordinal values.
         */
        Bracelet,
        HeadSet
    }

    // 设备状态
    public enum DevStatus {
        /**
         * The ordinals are UnBind 0, UnConnected 1 and Linked 2; any code that compares these by
         * ordinal depends on this order.
         */
        UnBind,
        UnConnected,
        Linked
    }

}
