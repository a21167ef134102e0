// Working replacement (stubs/): the track view's mode constants the app uses.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    public enum ClipVideoMode { OPERATION }

    public enum ClipMode { CLIP }
}
