package de.cyviria.vis.helper;

import de.cyviria.vis.data.MinstImage;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads digit images and their labels from the IDX files of the MNIST format, found on the
 * classpath beside this class.
 */
public class MinstReader {

	private static final String IMAGES = "images-idx3-ubyte";
	private static final String LABELS = "labels-idx1-ubyte";

	public MinstImage[] readMinstData() throws IOException {
		// Try-with-resources closes both streams, also when a read fails part-way.
		try (DataInputStream images = open(IMAGES, 2051); DataInputStream labels = open(LABELS, 2049)) {
			// After the magic number come the image count, rows and columns, each a big-endian
			// int.
			int count = images.readInt();
			int rows = images.readInt();
			int columns = images.readInt();
			labels.readInt(); // label count, one label an image
			// The array size comes from the images file. If the labels file runs out first,
			// readUnsignedByte throws EOFException.
			MinstImage[] result = new MinstImage[count];
			for (int i = 0; i < count; i++) {
				int[][] greyValues = new int[rows][columns];
				for (int row = 0; row < rows; row++) {
					for (int column = 0; column < columns; column++) {
						// Pixels are stored row by row, one unsigned byte each, so values run 0 to
						// 255.
						greyValues[row][column] = images.readUnsignedByte();
					}
				}
				result[i] = new MinstImage(labels.readUnsignedByte(), greyValues);
			}
			return result;
		}
	}

	// Opens an IDX file and reads past its big-endian magic number
	private DataInputStream open(String name, int magic) throws IOException {
		// The name has no leading slash, so it resolves in this class's package.
		InputStream stream = this.getClass().getResourceAsStream(name);
		if (stream == null) {
			throw new FileNotFoundException(name);
		}
		DataInputStream data = new DataInputStream(new BufferedInputStream(stream));
		if (data.readInt() != magic) {
			// On a wrong magic number the caller never gets the stream, so it is closed here.
			data.close();
			throw new IOException(name + " is not an IDX file with magic number " + magic);
		}
		return data;
	}

}
