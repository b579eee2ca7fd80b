/*
 * Holds the drawing attributes shared by Circle, Line and Rectangle: colour, stroke, font, text
 * and text colour. Each starts with a default and keeps it until its setter replaces it.
 */
package de.cyviria.vis.geom;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Stroke;

/**
 * Common drawing attributes of every geometry the canvas draws.
 */
public abstract class AbstractGeometry {

	private Color color = Color.black;
	private Stroke stroke = new BasicStroke();
	/**
	 * There is no setter, so every geometry keeps this 12-point plain sans-serif font.
	 */
	private Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
	/**
	 * Empty until set; the layout test shows circles given their node number as text.
	 */
	private String text = "";
	private Color textColor = Color.black;

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public Stroke getStroke() {
		return stroke;
	}

	public void setStroke(Stroke stroke) {
		this.stroke = stroke;
	}

	public Font getFont() {
		return font;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Color getTextColor() {
		return textColor;
	}

	public void setTextColor(Color textColor) {
		this.textColor = textColor;
	}

}
