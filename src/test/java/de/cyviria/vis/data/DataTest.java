/*
 * Checks the fixed data sets Data hands out: the eight-node graph, the faction tree, the sample
 * array, the weighted word list and the ten MNIST digit images. Graph and tree checks also pin the
 * order of nodes and children, which other tests rely on.
 */
package de.cyviria.vis.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class DataTest
{
	@Test
	public void graphHasEightNodesWithEveryEdgeListedOnBothEnds()
	{
		Graph graph = Data.getGraph();
		assertEquals(8, graph.getNodes().size());
		// Ids must run 1 to 8 in iteration order. Every adjacency must also appear on the other
		// node's list, which is why the layout step moves both ends of each edge.
		int id = 1;
		for (GraphNode node : graph.getNodes())
		{
			assertEquals(id++, node.getNodeID());
			for (GraphNode adjacent : node.getAdjacentNodes())
			{
				assertTrue(adjacent.getAdjacentNodes().contains(node));
			}
		}
		GraphNode node1 = graph.getNodes().iterator().next();
		assertEquals(new Vector2D(300, 300), node1.getPosition());
		// Node 1's neighbours must be exactly 2, 3, 4 and 5, in that order, with none after them.
		Iterator<GraphNode> adjacent = node1.getAdjacentNodes().iterator();
		for (int adjacentID = 2; adjacentID <= 5; adjacentID++)
		{
			assertEquals(adjacentID, adjacent.next().getNodeID());
		}
		assertTrue(!adjacent.hasNext());
	}

	@Test
	public void treeKeepsItsChildrenInOrder()
	{
		TreeNode root = Data.getTree().getRoot();
		assertEquals("Game of Thrones Factions", root.getLabel());
		List<TreeNode> factions = root.getChildren();
		assertEquals(9, factions.size());
		assertEquals("House Arryn", factions.get(0).getLabel());
		assertEquals("The Brotherhood Without Banners", factions.get(8).getLabel());
		// This looks two levels below the root, so child order must be kept at deeper levels too.
		TreeNode greyjoyParents = factions.get(2).getChildren().get(0);
		assertEquals("Alannys Greyjoy / Balon Greyjoy", greyjoyParents.getLabel());
		assertEquals("Theon Greyjoy", greyjoyParents.getChildren().get(3).getLabel());
	}

	@Test
	public void samplesAreAFreshArrayOnEachCall()
	{
		double[][] samples = Data.getSamples();
		assertEquals(32, samples.length);
		assertEquals(100, samples[0][0], 0.0);
		// Writing into the returned array must not reach the next call's result, so each call has
		// to return its own array.
		samples[0][0] = -1;
		assertEquals(100, Data.getSamples()[0][0], 0.0);
	}

	@Test
	public void wordsAreReadWithTheirWeights()
	{
		// getWords is called on an instance, unlike the static getters used above.
		List<WeightedString> words = new Data().getWords();
		assertEquals(20, words.size());
		assertEquals("visualization", words.get(0).getString());
		assertEquals(42, words.get(0).getWeight());
	}

	@Test
	public void minstImagesAreTheTenLabelledDigits() throws IOException
	{
		MinstImage[] images = Data.getMinstData();
		assertEquals(10, images.length);
		// Image i must carry label i, be 28 by 28, and hold only values in the unsigned byte range
		// MinstReader reads.
		for (int i = 0; i < images.length; i++)
		{
			assertEquals(i, images[i].getLabel());
			int[][] greyValues = images[i].getGreyValues();
			assertEquals(28, greyValues.length);
			assertEquals(28, greyValues[0].length);
			int max = 0;
			for (int[] row : greyValues)
			{
				for (int value : row)
				{
					assertTrue(value >= 0 && value <= 255);
					max = Math.max(max, value);
				}
			}
			// An image read as nothing but background would fail here, since at least one pixel
			// must exceed 127.
			assertTrue("digit " + i + " has ink", max > 127);
		}
	}
}
