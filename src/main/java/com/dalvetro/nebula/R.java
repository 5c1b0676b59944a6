package com.dalvetro.nebula;

public final class R {
    private R() {

    }
}
