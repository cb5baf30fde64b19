package com.raldaren.knightania.tip;

/**
 * One tip: its type, its text and the path of its picture (null for none).
 */
public class TipData {
    private final TipType type;
    private final String text;
    private final String imagePath;

    public TipData(TipType type, String text, String imagePath) {
        this.type = type;
        this.text = text;
        this.imagePath = imagePath;
    }

    public String getText() {
        return text;
    }

    public String getImagePath() {
        return imagePath;
    }
}
