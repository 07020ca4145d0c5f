package ZloG;

/**
 * Start programu: tworzy i pokazuje główne okno. Katalogiem roboczym jest katalog z conf/, svg/ i media/.
 */
public class ZloG_START {

  public static void main(String[] args) {
    new ZloG_GUI().setVisible(true);
  }
}
