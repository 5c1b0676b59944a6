package com.yc.gloryfitpro.utils.strava;

/**
 * The Strava sport type (the sport_type of Strava's API, also written as a GPX track's type) of a
 * watch sport type (the index into R.array.sportTypeAT325). Sports Strava has no type for go up
 * as "Workout".
 */
public class StravaSportType {
    public static final String WORKOUT = "Workout";

    public static String of(int sportType) {
        switch (sportType) {
            case 1:   // Running
            case 21:  // Treadmill
            case 27:  // Indoor run
            case 115: // Marathon
            case 129: // Endurance run
            case 130: // Fat burn run
            case 166: // Indoor running
            case 243: // Running laps
                return "Run";
            case 36:  // Trail running
                return "TrailRun";
            case 9:   // Walking
            case 26:  // Indoor walk
            case 35:  // Outdoor walk
                return "Walk";
            case 8:   // Climbing
            case 43:  // Hiking
                return "Hike";
            case 2:   // Riding
            case 18:  // Spinning
            case 134: // Indoor bike
            case 244: // Highway bike
                return "Ride";
            case 245: // Mountain bike
                return "MountainBikeRide";
            case 123: // BMX
                return "Ride";
            case 71:  // Hand cycling
                return "Handcycle";
            case 223: // Wheelchair mobility
                return "Wheelchair";
            case 4:   // Swimming
            case 141: // Open water swimming
            case 207: // Freestyle swimming
            case 208: // Breast stroke
            case 209: // Backstroke
            case 210: // Butterfly stroke
                return "Swim";
            case 37:  // Skiing
            case 77:  // Downhill skiing
                return "AlpineSki";
            case 124: // Cross country skiing
                return "NordicSki";
            case 68:  // Snowboarding
                return "Snowboard";
            case 213: // Snowshoe hiking
                return "Snowshoe";
            case 81:  // Skating
                return "IceSkate";
            case 93:  // Roller skating
            case 103: // Blading
                return "InlineSkate";
            case 101: // Skateboarding
                return "Skateboard";
            case 19:  // Yoga
                return "Yoga";
            case 49:  // Pilates
                return "Pilates";
            case 50:  // CrossFit
                return "Crossfit";
            case 97:  // HIIT
                return "HighIntensityIntervalTraining";
            case 28:  // Strength training
            case 153: // Kettlebell training
            case 155: // Weightlifting
            case 187: // Tradition strength training
            case 228: // Dumbbell training
            case 229: // Barbell training
                return "WeightTraining";
            case 31:  // Elliptical trainer
                return "Elliptical";
            case 62:  // Stairs
            case 181: // Stair climbing machine
                return "StairStepper";
            case 23:  // Boating
            case 41:  // Rowing machine
                return "Rowing";
            case 137: // Kayaking
            case 199: // Canoe
                return "Kayaking";
            case 143: // Paddle board surfing
                return "StandUpPaddling";
            case 147: // Sailboat
                return "Sail";
            case 106: // Surfing
                return "Surfing";
            case 204: // Windsurfing
                return "Windsurf";
            case 111: // Rock climbing
                return "RockClimbing";
            case 75:  // Golf
                return "Golf";
            case 11:  // Football
            case 237: // Outdoor football
                return "Soccer";
            case 7:   // Tennis
                return "Tennis";
            case 6:   // Table tennis
                return "TableTennis";
            case 5:   // Badminton
                return "Badminton";
            case 96:  // Pickleball
                return "Pickleball";
            case 65:  // Racquetball
                return "Racquetball";
            default:
                return WORKOUT;
        }
    }
}
