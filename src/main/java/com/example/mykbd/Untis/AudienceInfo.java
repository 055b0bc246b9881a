package com.example.mykbd.Untis;

/**
 * A viewer of a live room, as the room listener reports it.
 */
public class AudienceInfo {
}
