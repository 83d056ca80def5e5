package com.cs;

/**
 * A template ad position that setTemplatePosition queues until initTemplateAd builds the ads.
 */
public class TempAdPosition {
    public int index;
    public int h;
    public int v;
    public int width;
}
