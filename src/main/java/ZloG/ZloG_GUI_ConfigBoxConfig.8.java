package ZloG;

// View-settings writer: stores in the XML settings which view parameters of the log, compass and
// GPS entries are enabled.
public class ZloG_GUI_ConfigBoxConfig
{
	// Debug; index 1 enables printing of settings write errors
	public boolean[] wyd = { false, true, false };

	private ZloG_XML_ini Xi;

	/**
	 * Zapis ustawień widoku:<br>
	 * <b>log</b> (co = 0), <b>compass</b> (co = 1), <b>gps</b> (co = 2)
	 */
	class viewpanel
	{
		private ZloG_GUI_ConfigBoxConfig C;

		/**
		 * Funkcja odpowiada za zapis tych elementów które są włączone i te wyłączone
		 */
		public boolean set(int co, int tryb, boolean taknie)
		{
			co: switch (co)
			{
			case 0:
				// Sets "available" to "true" or "false" on the LOG view param whose type matches
				// tryb.
				boolean fla = C.Xi.zapis(1,
					"*/LOG" + "[@" + "name" + "='" + "view" + "']/"
							+ "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_L_TYPEV[tryb] + "']",
					new String[][] {
							{
									"available" },
							{
									String.valueOf(taknie) },
					});
				// Write errors are printed only while wyd[1] is true.
				if (!fla && wyd[1])
				{
					System.out.println("Błędny Zapis ustawień widoku" + ZloG_XML_ini.A_L_TYPEV[tryb] + " logu");
				}
				break co;
			case 1:
				fla = C.Xi.zapis(1,
					"*/COMPASS" + "/[@" + "name" + "='" + "view" + "']/"
							+ "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_C_TYPEV[tryb] + "']",
					new String[][] {
							{
									"available" },
							{
									String.valueOf(taknie) },
					});
				if (!fla && wyd[1])
				{
					System.out.println("Błędny Zapis ustawień widoku" + ZloG_XML_ini.A_C_TYPEV[tryb] + " kompasu");
				}
				break co;
			case 2:
				fla = C.Xi.zapis(1,
					"*/GPS" + "[@" + "name" + "='" + "view" + "']/"
							+ "param" + "[@" + "type" + "='" + ZloG_XML_ini.A_P_TYPEV[tryb] + "']",
					new String[][] {
							{
									"available" },
							{
									String.valueOf(taknie) },
					});
				if (!fla && wyd[1])
				{
					System.out.println("Błędny Zapis ustawień widoku" + ZloG_XML_ini.A_P_TYPEV[tryb] + " logu");
				}
				break co;
			}
			return true;
		}
	}
}
