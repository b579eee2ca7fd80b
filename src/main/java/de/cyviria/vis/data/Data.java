/*
 * Static factories for the bundled sample data: images read through MinstReader, a fixed 2D point
 * set, a small hand-built graph and a labelled tree. getWords is an instance method that parses a
 * semicolon-separated word list from a classpath resource. Each call builds new objects, so
 * changes made by one caller don't show up in later calls.
 */
package de.cyviria.vis.data;

import de.cyviria.vis.helper.MinstReader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

/**
 * Main data interface class
 */
public class Data
{
	/**
	 * Get default minst data
	 * 
	 * @return Images
	 * @throws IOException
	 */
	public static MinstImage[] getMinstData() throws IOException
	{
		MinstReader minstReader = new MinstReader();
		// Any IOException from the reader reaches the caller unhandled.
		return minstReader.readMinstData();
	}

	/**
	 * Get default sample points
	 * 
	 * @return Sample points
	 */
	public static double[][] getSamples()
	{
		// 32 points, each row an {x, y} pair. {250, 200} appears twice. The initializer creates a
		// new array on every call, so callers may change it freely.
		double[][] samples =
		{
		{ 100, 100 },
		{ 50, 50 },
		{ 70, 65 },
		{ 80, 90 },
		{ 50, 500 },
		{ 70, 650 },
		{ 80, 400 },
		{ 50, 450 },
		{ 70, 480 },
		{ 80, 490 },
		{ 50, 510 },
		{ 70, 490 },
		{ 80, 420 },
		{ 80, 430 },
		{ 200, 200 },
		{ 210, 210 },
		{ 430, 330 },
		{ 130, 120 },
		{ 140, 120 },
		{ 150, 200 },
		{ 250, 200 },
		{ 250, 200 },
		{ 300, 400 },
		{ 500, 700 },
		{ 500, 500 },
		{ 305, 500 },
		{ 405, 500 },
		{ 455, 520 },
		{ 475, 540 },
		{ 485, 530 },
		{ 495, 510 },
		{ 305, 405 } };

		return samples;
	}

	/**
	 * Get default test graph data
	 * 
	 * @return Graph
	 */
	public static Graph getGraph()
	{
		// Eight nodes with nine edges, 1-2, 1-3, 1-4, 1-5, 2-3, 4-6, 5-7 and 5-8, bundled around
		// (300, 300). Nodes 2 to 5 sit about 14.1 from node 1, far below the layout's ideal
		// distance of 80, so the first step pushes them apart: 10·ln(14.1/80) ≈ -17.3.
		Graph graph = new Graph();

		GraphNode node1 = new GraphNode(1);
		node1.setPosition(new Vector2D(300, 300));
		GraphNode node2 = new GraphNode(2);
		node2.setPosition(new Vector2D(290, 290));
		GraphNode node3 = new GraphNode(3);
		node3.setPosition(new Vector2D(290, 310));
		GraphNode node4 = new GraphNode(4);
		node4.setPosition(new Vector2D(310, 290));
		GraphNode node5 = new GraphNode(5);
		node5.setPosition(new Vector2D(310, 310));
		GraphNode node6 = new GraphNode(6);
		node6.setPosition(new Vector2D(300, 210));
		GraphNode node7 = new GraphNode(7);
		node7.setPosition(new Vector2D(330, 310));
		GraphNode node8 = new GraphNode(8);
		node8.setPosition(new Vector2D(300, 350));

		// Every edge is added to both endpoints' lists. The layout checks adjacency only in the
		// current node's list, so this symmetry makes each pair attract in both directions and not
		// repel one way.
		node1.addAdjacentNode(node2);
		node1.addAdjacentNode(node3);
		node1.addAdjacentNode(node4);
		node1.addAdjacentNode(node5);

		node2.addAdjacentNode(node1);
		node2.addAdjacentNode(node3);

		node3.addAdjacentNode(node1);
		node3.addAdjacentNode(node2);

		node4.addAdjacentNode(node1);
		node4.addAdjacentNode(node6);

		node5.addAdjacentNode(node1);
		node5.addAdjacentNode(node7);
		node5.addAdjacentNode(node8);

		node6.addAdjacentNode(node4);

		node7.addAdjacentNode(node5);

		node8.addAdjacentNode(node5);

		// Nodes are wired before they are added, which works because the graph holds the same node
		// objects.
		graph.addNode(node1);
		graph.addNode(node2);
		graph.addNode(node3);
		graph.addNode(node4);
		graph.addNode(node5);
		graph.addNode(node6);
		graph.addNode(node7);
		graph.addNode(node8);

		return graph;
	}

	/**
	 * Get default test tree data
	 * 
	 * @return Tree
	 */
	public static Tree getTree()
	{
		// Builds a labelled hierarchy under a single root with nine top-level groups. A label
		// joining names with " / " stands for one node whose children form the next generation.
		// The deepest branch reaches five levels below the root.
		TreeNode root = new TreeNode("Game of Thrones Factions");

		TreeNode houseArryn = new TreeNode("House Arryn");
		TreeNode jlArryn = new TreeNode("Jon Arryn / Lisa Arryn");
		TreeNode robinArryn = new TreeNode("Robin Arryn");

		// Children are attached bottom-up, each subtree being completed before its parent is
		// linked to the root.
		jlArryn.addChild(robinArryn);
		houseArryn.addChild(jlArryn);
		root.addChild(houseArryn);

		TreeNode houseFrey = new TreeNode("House Frey");
		TreeNode wjFrey = new TreeNode("Walder Frey / Joyeuse Frey");

		houseFrey.addChild(wjFrey);
		root.addChild(houseFrey);

		TreeNode houseGreyjoy = new TreeNode("House Greyjoy");
		TreeNode abGreyjoy = new TreeNode("Alannys Greyjoy / Balon Greyjoy");
		TreeNode rodrickGreyjoy = new TreeNode("Rodrick Greyjoy");
		TreeNode maronGreyjoy = new TreeNode("Maron Greyjoy");
		TreeNode yaraGreyjoy = new TreeNode("Yara Greyjoy");
		TreeNode theonGreyjoy = new TreeNode("Theon Greyjoy");

		abGreyjoy.addChild(rodrickGreyjoy);
		abGreyjoy.addChild(maronGreyjoy);
		abGreyjoy.addChild(yaraGreyjoy);
		abGreyjoy.addChild(theonGreyjoy);
		houseGreyjoy.addChild(abGreyjoy);
		root.addChild(houseGreyjoy);

		TreeNode houseLannister = new TreeNode("House Lannister");
		TreeNode tytosLannister = new TreeNode("Tytos Lannister");
		TreeNode jtLannister = new TreeNode("Joanna Lannister / Tywin Lannister");
		TreeNode rcLannister = new TreeNode("Robert Baratheon / Cersei Lannister");
		// A person may appear under more than one group. Each appearance is a separate TreeNode
		// object, so no node has two parents and the structure stays a tree.
		TreeNode mjLannister = new TreeNode("Margarey Baratheon / Joffrey Baratheon");
		TreeNode myrcellaLannister = new TreeNode("Myrcella Baratheon");
		TreeNode tommenLannister = new TreeNode("Tommen Lannister");

		rcLannister.addChild(mjLannister);
		rcLannister.addChild(myrcellaLannister);
		rcLannister.addChild(tommenLannister);

		TreeNode jamieLannister = new TreeNode("Jamie Lannister");
		TreeNode tyrionLannister = new TreeNode("Tyrion Lannister");

		jtLannister.addChild(rcLannister);
		jtLannister.addChild(jamieLannister);
		jtLannister.addChild(tyrionLannister);
		tytosLannister.addChild(jtLannister);
		TreeNode kdLannister = new TreeNode("Kevan Lannister / Dorna Lannister");
		TreeNode lancelLannister = new TreeNode("Lancel Lannister");
		kdLannister.addChild(lancelLannister);
		tytosLannister.addChild(kdLannister);

		houseLannister.addChild(tytosLannister);
		root.addChild(houseLannister);

		TreeNode houseTully = new TreeNode("House Tully");
		TreeNode bryndenTully = new TreeNode("Brynden Tully");
		TreeNode hmTully = new TreeNode("Hoster Tully / Minissa Tully");
		// The \" escapes put literal quotation marks into this label.
		TreeNode ecTully = new TreeNode("Eddard \"Ned\" Stark / Catelyn Tully");
		TreeNode ljTully = new TreeNode("Lysa Tully / Jon Arryn");
		TreeNode edmureTully = new TreeNode("Edmure Tully");

		hmTully.addChild(ecTully);
		hmTully.addChild(ljTully);
		hmTully.addChild(edmureTully);

		houseTully.addChild(bryndenTully);
		houseTully.addChild(hmTully);

		root.addChild(houseTully);

		TreeNode houseTyrell = new TreeNode("House Tyrell");
		TreeNode loTyrell = new TreeNode("Luthor Tyrell / Olenna Tyrell");
		TreeNode maTyrell = new TreeNode("Mace Baratheon / Alerie Tyrell");
		TreeNode lorasTyrell = new TreeNode("Loras Tyrell");
		// One node may carry three names separated by " / ".
		TreeNode jmrTyrell = new TreeNode("Joffrey Baratheon / Margaery Tyrell / Renly Baratheon");

		maTyrell.addChild(lorasTyrell);
		maTyrell.addChild(jmrTyrell);

		loTyrell.addChild(maTyrell);
		houseTyrell.addChild(loTyrell);

		root.addChild(houseTyrell);

		TreeNode nightsWatch = new TreeNode("The Night's Watch");
		TreeNode jeorMormont = new TreeNode("Jeor Mormont");
		TreeNode maesterAemon = new TreeNode("Maester Aemon");
		TreeNode yoren = new TreeNode("Yoren");
		TreeNode benjenStark = new TreeNode("Benjen Stark");
		TreeNode jonSnow = new TreeNode("Jon Snow");
		TreeNode samwellTarly = new TreeNode("Samwell Tarly");
		TreeNode dolorousEdd = new TreeNode("Dolorous Edd");
		TreeNode pyp = new TreeNode("Pyp");
		TreeNode grenn = new TreeNode("Grenn");
		TreeNode rast = new TreeNode("Rast");

		nightsWatch.addChild(jeorMormont);
		nightsWatch.addChild(maesterAemon);
		nightsWatch.addChild(yoren);
		nightsWatch.addChild(benjenStark);
		nightsWatch.addChild(jonSnow);
		nightsWatch.addChild(samwellTarly);
		nightsWatch.addChild(dolorousEdd);
		nightsWatch.addChild(pyp);
		nightsWatch.addChild(grenn);
		nightsWatch.addChild(rast);

		root.addChild(nightsWatch);

		TreeNode freeFolk = new TreeNode("The Free Folk");
		TreeNode manceRayder = new TreeNode("Mance Rayder");
		TreeNode tormundGiantsbane = new TreeNode("Tormund Giantsbane");
		TreeNode rattleshirt = new TreeNode("Rattleshirt");
		TreeNode orell = new TreeNode("Orell");
		TreeNode ygritte = new TreeNode("Ygritte");
		TreeNode craster = new TreeNode("Craster");
		TreeNode gilly = new TreeNode("Gilly");

		freeFolk.addChild(manceRayder);
		freeFolk.addChild(tormundGiantsbane);
		freeFolk.addChild(rattleshirt);
		freeFolk.addChild(orell);
		freeFolk.addChild(ygritte);
		freeFolk.addChild(craster);
		freeFolk.addChild(gilly);

		root.addChild(freeFolk);

		TreeNode brotherhoodWithoutBanners = new TreeNode("The Brotherhood Without Banners");
		TreeNode bericDondarrion = new TreeNode("Lord Beric Dondarrion");
		TreeNode thorosOfMyr = new TreeNode("Thoros of Myr");
		TreeNode anguy = new TreeNode("Anguy");

		brotherhoodWithoutBanners.addChild(bericDondarrion);
		brotherhoodWithoutBanners.addChild(thorosOfMyr);
		brotherhoodWithoutBanners.addChild(anguy);

		root.addChild(brotherhoodWithoutBanners);

		// The tree wraps the finished root, so every addChild call has to happen before this line.
		return new Tree(root);
	}

	/**
	 * Loads the test data for string sources and words with frequency value representing the corresponding source.
	 * 
	 * @return Returns a list of weighted words
	 */
	public List<WeightedString> getWords()
	{
		// A relative name is resolved against the package of the runtime class, so the file must
		// sit beside this class under de/cyviria/vis/data on the classpath.
		InputStream configStream = this.getClass().getResourceAsStream("WordListA.csv");
		BufferedReader br = null;
		String line = "";
		// String.split treats this as a regular expression, and a semicolon has no special meaning
		// there.
		String cvsSplitBy = ";";
		List<WeightedString> result = new LinkedList<WeightedString>();

		try
		{
			// The stream is decoded as UTF-8 whatever the platform's default charset is.
			br = new BufferedReader(new InputStreamReader(configStream, "UTF-8"));
			while ((line = br.readLine()) != null)
			{
				// Each line must look like word;count: "apple;12" becomes a weighted string
				// "apple" with weight 12, and any fields after the second are ignored.
				String[] splitLine = line.split(cvsSplitBy);
				// A line without a semicolon throws ArrayIndexOutOfBoundsException, and a count
				// that is not a plain integer, " 12" included, throws NumberFormatException.
				// Neither is caught by the handlers below.
				result.add(new WeightedString(splitLine[0], Integer.parseInt(splitLine[1])));
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			// After a read error the stack trace is printed and the lines parsed up to that point
			// are still returned.
			e.printStackTrace();
		}
		finally
		{
			// br stays null if building the reader failed. Closing br also closes the resource
			// stream beneath it.
			if (br != null)
			{
				try
				{
					br.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		return result;
	}
}
