package ir.soldetia.soldetiaBT.view;

/**
 * One row of the SOS list: the service's name in Persian and in English, and the number to dial.
 */
public class SosNumberItem {

	private final String nameFarsi;
	private final String nameEnglish;
	private final String persianNumber;

	public SosNumberItem(String nameFarsi, String nameEnglish, String persianNumber) {
		this.nameFarsi = nameFarsi;
		this.nameEnglish = nameEnglish;
		this.persianNumber = persianNumber;
	}

	public String getNameFarsi() {
		return nameFarsi;
	}

	public String getNameEnglish() {
		return nameEnglish;
	}

	public String getPersianNumber() {
		return persianNumber;
	}
}
