package com.example.mykbd.Evaluation.C;

/**
 * One point of the radar chart: its label and its value (0 to 100 fills the chart).
 */
public class RadarData {
    private String title;
    private double value;

    public RadarData(String title, double value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public double getValue() {
        return value;
    }
}
