/*
 * Integer codes for sport types, one public constant per sport, with no methods or state. The
 * codes fall into three ranges. 0x00 through 0x15 run without a gap. 0x80 through 0xd8 also run
 * without a gap, and each value in that range is used exactly once. 0xff stands alone. Every value
 * fits in one unsigned byte. Only the numeric value identifies a sport, so the order of
 * declarations carries no meaning, and a new constant must not reuse any value in these ranges.
 */
package com.yc.nadalsdk.constants;

public final class SportTypes {

    /**
     * NO takes 0x00, the lowest code, ahead of every named sport.
     */
    public static final int NO = 0x00;
    public static final int RUN = 0x01;
    public static final int WALK = 0x02;
    public static final int CYCLING = 0x03;
    public static final int CLIMB = 0x04;
    public static final int TREED_MILL = 0x05;
    public static final int POOL_SWIMMING = 0x06;
    public static final int INDOOR_BIKE = 0x07;
    public static final int OPEN_WATER_SWIMMING = 0x08;
    /**
     * The low range ends at 0x15 (JUMP_ROPE, decimal 21). Codes 0x16 through 0x7f are not used by
     * any constant here.
     */
    public static final int FAT_BURN_RUN = 0x09;
    public static final int ENDURANCE_RUN = 0x0a;
    public static final int TRAIL_RUNNING = 0x0b;
    public static final int TRIATHLON = 0x0c;
    public static final int INDOOR_WALKING = 0x0d;
    public static final int ON_FOOT = 0x0e;
    public static final int SKIING = 0x0f;
    public static final int SNOWBOARDING = 0x10;
    public static final int CROSS_COUNTRY_SKIING = 0x11;
    public static final int GOLF_DRIVING_RANGE_MODE = 0x12;
    public static final int GOLF_COURSE_MODE = 0x13;
    public static final int FITNESS_COURSE = 0x14;
    public static final int JUMP_ROPE = 0x15;
    /**
     * The second range starts here at 0x80. If this code is cast to a Java byte, the result is
     * negative: (byte) 0x80 is -128 and (byte) 0xd8 is -40. Code that reads the value back from a
     * byte must mask it with 0xff to get the code again.
     */
    public static final int PING_PONG = 0x80;
    public static final int BADMINTON = 0x81;
    public static final int TENNIS = 0x82;
    public static final int FOOTBALL = 0x83;
    public static final int BASKETBALL = 0x84;
    public static final int VOLLEYBALL = 0x85;
    public static final int ELLIPTICAL_TRAINER = 0x86;
    /**
     * STEPPER (0x88) is declared before ROWING_MACHINE (0x87), so declaration order does not
     * follow numeric order. A lookup must compare values and must not rely on position.
     */
    public static final int STEPPER = 0x88;
    public static final int ROWING_MACHINE = 0x87;
    public static final int YOGA = 0x89;
    public static final int PILATES = 0x8a;
    public static final int FITNESS_EXERCISE = 0x8b;
    public static final int STRENGTH_TRAINING = 0x8c;
    public static final int SPINNING_BIKE = 0x8d;
    public static final int WALKING = 0x8e;
    public static final int HIGH_INTENSITY_INTERMITTENT = 0x8f;
    public static final int TEAM_GYMNASTICS = 0x90;
    public static final int CROSS_FIT = 0x91;
    public static final int FUNCTIONAL_TRAINING = 0x92;
    public static final int PHYSICAL_TRAINING = 0x93;
    public static final int TAEKWONDO = 0x94;
    public static final int BOXING = 0x95;
    public static final int FREE_FIGHT = 0x96;
    public static final int KARATE = 0x97;
    public static final int FENCING = 0x98;
    public static final int BELLY_DANCE = 0x99;
    public static final int JAZZ = 0x9a;
    public static final int LATIN_DANCE = 0x9b;
    public static final int BALLET = 0x9c;
    public static final int CORE_TRAINING = 0x9d;
    public static final int KICK_BOXING = 0x9e;
    public static final int KENDO = 0x9f;
    public static final int HORIZONTAL_BAR = 0xa0;
    public static final int PARALLEL_BARS = 0xa1;
    public static final int STREET_DANCE = 0xa2;
    public static final int ROLLER_SKATING = 0xa3;
    /**
     * This group is also out of numeric order. ARCHERY is 0xab, DARTS 0xaa, DANCE 0xa7 and
     * MARTIAL_ART 0xa4, with SQUARE_DANCE (0xa5) and TAI_CHI (0xa6) declared further down.
     */
    public static final int ARCHERY = 0xab;
    public static final int DARTS = 0xaa;
    public static final int DANCE = 0xa7;
    public static final int MARTIAL_ART = 0xa4;
    public static final int HULA_HOOP = 0xa8;
    public static final int FRISBEE = 0xa9;
    public static final int HORSE_RIDING = 0xac;
    public static final int HUNT = 0xad;
    public static final int FLY_A_KITE = 0xae;
    public static final int SQUARE_DANCE = 0xa5;
    public static final int TAI_CHI = 0xa6;
    public static final int TUG_OF_WAR = 0xaf;
    public static final int SWING = 0xb0;
    public static final int CLIMB_STAIRS = 0xb1;
    public static final int OBSTACLE = 0xb2;

    /**
     * The codes continue from 0xb3 with no gap after OBSTACLE (0xb2). Here too a few pairs are
     * swapped in declaration order: JET_FOOTBALL 0xc0 comes before SQUASH 0xbf, and DRIFTING 0xc5
     * sits among 0xcb and 0xcc.
     */
    public static final int BILLIARDS = 0xb3;
    public static final int BOWLING = 0xb4;
    public static final int SHUTTLE_COCK = 0xb5;
    public static final int HAND_CALL = 0xb6;
    public static final int BASEBALL = 0xb7;
    public static final int SOFTBALL = 0xb8;
    public static final int CRICKET = 0xb9;
    public static final int RUGBY = 0xba;
    public static final int BEACH_FOOTBALL = 0xbb;
    public static final int BEACH_VOLLEYBALL = 0xbc;
    public static final int GATE_BALL = 0xbd;
    public static final int HOCKEY = 0xbe;
    public static final int JET_FOOTBALL = 0xc0;
    public static final int SQUASH = 0xbf;
    public static final int DODGE_BALL = 0xc1;
    public static final int SAILBOAT = 0xc2;
    public static final int SURFING = 0xc3;
    public static final int DRAGON_BOAT = 0xc6;
    public static final int FISHING = 0xc4;
    public static final int KAYAKING = 0xc7;
    public static final int RACING_BOAT = 0xc8;
    public static final int MOTOR_BOAT = 0xc9;
    public static final int PADDLE_BOARD_SURFING = 0xca;
    public static final int SKATE = 0xcb;
    public static final int DRIFTING = 0xc5;
    public static final int PUCK = 0xcc;
    public static final int CURLING = 0xcd;
    public static final int SNOW_CAR = 0xce;
    public static final int SLED = 0xcf;
    public static final int BIATHLON = 0xd0;
    public static final int SKATEBOARD = 0xd1;
    public static final int ROCK_CLIMBING = 0xd2;
    public static final int BUNGEE = 0xd3;
    public static final int PARKOUR = 0xd4;
    public static final int BMX_BIKE = 0xd5;
    public static final int ORIENTEERING = 0xd6;
    public static final int PARACHUTE = 0xd7;
    /**
     * RACING_CAR (0xd8) is the highest code in the second range. Codes 0xd9 through 0xfe are
     * unused.
     */
    public static final int RACING_CAR = 0xd8;

    /**
     * OTHER_FREE_TRAINING takes 0xff, the largest value an unsigned byte can hold.
     */
    public static final int OTHER_FREE_TRAINING = 0xff;


}
