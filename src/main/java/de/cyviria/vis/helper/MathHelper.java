/*
 * Declares an empty public helper class with no members.
 */
package de.cyviria.vis.helper;

public class MathHelper {

}
