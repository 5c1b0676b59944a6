/*
 * An empty class with no fields or methods; only its type carries meaning.
 */
package com.yc.gloryfitpro.entity.sport;

public class ExerciseFinish {
}
