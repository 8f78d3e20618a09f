package com.velrivik.readysetbazil;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    /**
     * Custom permission names declared by this app, as string constants.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.velrivik.readysetbazil.permission.C2D_MESSAGE";
    }
}
