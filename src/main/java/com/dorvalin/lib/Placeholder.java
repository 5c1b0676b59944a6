/*
 * An empty final class with no members or behavior.
 */
package com.dorvalin.lib;

public final class Placeholder {
}
