package com.dorvalin.lib;

public final class R {
    private R() {}
}
