/*
 * Assigns each listed name a distinct int id, counting up by one from 0 to 58 with no gaps or
 * repeats. After _all, the names follow alphabetical order, so each number is the name's position
 * in that sorted list. Because the fields are static final int constants, Java copies their values
 * into any class that reads them when that class is compiled.
 */
package com.example.boxapp_7;

public class BR {
    /**
     * _all takes 0 ahead of the sorted names, so the first named id, actualPosition, gets 1.
     */
    public static final int _all = 0;
    /**
     * Adding or removing a name moves the number of every name sorted after it; classes compiled
     * against the old values keep the old numbers until they are recompiled.
     */
    public static final int actualPosition = 1;
    public static final int championship = 2;
    public static final int codeSent = 3;
    public static final int currentMenu = 4;
    public static final int currentScreen = 5;
    public static final int description = 6;
    public static final int descriptionCurrentStream = 7;
    public static final int duration = 8;
    public static final int end = 9;
    public static final int epgId = 10;
    public static final int episodes = 11;
    public static final int favorite = 12;
    public static final int favoriteButtonListener = 13;
    public static final int focused = 14;
    public static final int hour = 15;
    public static final int id = 16;
    public static final int image = 17;
    public static final int imageCurrentStream = 18;
    public static final int infosCurrentStream = 19;
    public static final int letter = 20;
    public static final int listener = 21;
    public static final int logoCurrentStream = 22;
    public static final int mainActivityModel = 23;
    public static final int menuOpened = 24;
    public static final int model = 25;
    public static final int name = 26;
    public static final int nameCurrentStream = 27;
    public static final int nextFocusDown = 28;
    public static final int nextFocusLeft = 29;
    public static final int nextFocusRight = 30;
    public static final int nextFocusUp = 31;
    public static final int num = 32;
    public static final int numeroCelularEnviado = 33;
    public static final int onClick = 34;
    public static final int playing = 35;
    public static final int programNext = 36;
    public static final int programNextTime = 37;
    public static final int programNow = 38;
    public static final int programNowTime = 39;
    public static final int searchQuery = 40;
    public static final int season = 41;
    public static final int showContent = 42;
    public static final int showController = 43;
    public static final int showLeaveModal = 44;
    public static final int showLoading = 45;
    public static final int showModalPhone = 46;
    public static final int showResendButton = 47;
    public static final int showResumeModal = 48;
    public static final int showSearchKeybord = 49;
    public static final int showTracks = 50;
    public static final int start = 51;
    public static final int streamName = 52;
    public static final int streamXc = 53;
    public static final int textCodeNotReceived = 54;
    public static final int time = 55;
    public static final int trackName = 56;
    public static final int type = 57;
    /**
     * viewModel sorts last, so 58 is the highest id and the class defines 59 ids, counting _all.
     */
    public static final int viewModel = 58;
}
