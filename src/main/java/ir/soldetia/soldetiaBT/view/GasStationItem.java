package ir.soldetia.soldetiaBT.view;

/**
 * One row of the nearby gas station list: the station name and its distance, already formatted.
 */
public class GasStationItem {

	private final String name;
	private final String distance;

	public GasStationItem(String name, String distance) {
		this.name = name;
		this.distance = distance;
	}

	public String getName() {
		return name;
	}

	public String getdistance() {
		return distance;
	}
}
