package com.example.mykbd.Untis;

/**
 * An anchor of a live room (the host, or one joining the host), as the room listener reports it.
 */
public class AnchorInfo {
}
