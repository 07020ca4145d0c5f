/*
 * Replays a recorded NMEA file as if it were arriving live. A background thread rereads the source
 * file every pause milliseconds. For each line whose embedded timestamp has passed, it overwrites
 * a .tmp output file with that line's sentence, minus its timestamp block. The constructor picks
 * the mode from the source file's tags and empties the output, st() must raise the run flag before
 * the thread starts, and sp() or the end-of-file check lowers it. symulacja handles absolute
 * $VMZDA times, while symulacja2 starts from a $VMZDA date and advances it by $VMZDT intervals.
 * Both use the WPIS counter so that each line is written only once across passes.
 */
package ZloG;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ZloG_NMEA_sym extends Thread {

    /**
     * wyd[0] switches on verbose tracing of each step, and wyd[1] switches on the status messages
     * about mode detection and completion.
     */
    public boolean[] wyd = { false, true, false };
    /**
     * Run flag tested by run(): st() sets it, and sp() and the completion check in both simulation
     * methods clear it; volatile so a change made from another thread is seen at the next loop
     * test.
     */
    volatile boolean stan = false;
    /**
     * Supplies the NMEA_BEGIN marker that a written record must start at and the CODEPAGE used to
     * encode the output file.
     */
    private ZloG_NMEA_crc CRC = new ZloG_NMEA_crc();
    /**
     * Count of records already written, kept between passes.
     */
    protected int WPIS = 0;
    /**
     * The simulated clock carries over between lines and passes in symulacja2.
     */
    protected Integer ROK, MIESIAC, DZIEN, GODZ, MIN, SEC, ROK2,
            MIESIAC2, DZIEN2, GODZ2, MIN2, SEC2;
    /**
     * Source path and derived output path; the output file is truncated and rewritten by every
     * record written.
     */
    private String zrodlo, wyjscie;
    /**
     * tryb is 0 when no tag was found (passes do nothing), 1 for $VMZDA timestamps (symulacja) or
     * 2 when $VMZDT intervals are present (symulacja2); pause is the sleep between passes in
     * milliseconds.
     */
    private int tryb, pause;
    private static ZloG_NAVI Znavi = null;

    /**
     * Leaves the paths null and tryb at 0, so a thread built this way only loops over empty
     * passes.
     */
    public ZloG_NMEA_sym() {
        this.stan = false;
    }

    /**
     * Derives the output name by replacing the last three characters of the source path, e.g.
     * trasa.txt becomes trasa.tmp; a path shorter than three characters throws. If the source
     * cannot be opened it returns early, leaving tryb at 0 and the output file untouched.
     */
    public ZloG_NMEA_sym(String zrodlo, int pause) {
        // zrodlowy plik z symulowanymi danymi
        this.zrodlo = zrodlo;
        // docelowy plik symulowanych danych w formacie *.tmp
        this.wyjscie = zrodlo.substring(0, zrodlo.length() - 3).concat("tmp");
        // obiekt zarzadzajacy
        this.Znavi = Znavi;
        // czas miedzy zapisami
        this.pause = pause;

        String linia = "";
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(zrodlo));
        } catch (FileNotFoundException xe) {
            System.out.println("Błąd otwarcia pliku: " + zrodlo);
            return;
        }
        // The mode is detected from the second line, or from the first in a file of one line.
        try {
            linia = in.readLine();
            String druga = in.readLine();
            if (druga != null) linia = druga;
            // An empty file leaves both reads null; falling back to an empty string keeps the
            // scans below from failing and yields mode 0.
            if (linia == null) linia = "";
        } catch (IOException xe) {
            System.out.println("Bład czytania 1 lini w pliku: " + zrodlo);
        }
        // Sprawdzanie czy plik zawiera timestampy czasowe do monetu wpisywania
        // czy przerwy czasowe wpisywanych rekordów
        this.tryb = 0;
        // k stops before length minus 6, so a tag is found only when at least one character
        // follows it; scanning for $VMZDT first means a line holding both tags selects mode 2.
        for (int k = 0; k < linia.length() - 6; k++) {
            if (this.tryb == 0) {
                if (wyd[0])
                    System.out.println("lan:" + linia.substring(k, k + 6));
                if (linia.substring(k, k + 6).equals("$VMZDT")) {
                    if (wyd[1])
                        System.out.println("Wykrycie trybu przerw czasowych symulacji");
                    this.tryb = 2;
                }
            }
        }
        // Every check here is guarded by tryb == 0, so this scan has no effect once $VMZDT was
        // found.
        for (int k = 0; k < linia.length() - 6; k++) {
            if (this.tryb == 0) {
                if (wyd[0])
                    System.out.println("lan:" + linia.substring(k, k + 6));
                if (linia.substring(k, k + 6).equals("$VMZDA")) {
                    if (wyd[1])
                        System.out.println("Wykrycie trybu momentów czasowych symulacji");
                    this.tryb = 1;
                }
            }
        }
        // With mode 0, run() still loops and sleeps, but each pass does nothing.
        if (this.tryb == 0) {
            if (wyd[1])
                System.out.println("Nie wykrycie rzadnego trybu symulacji");
            this.tryb = 0;
        }

        // Zerowanie pliku wyjściowego symulowanych punktów dla zloG
        try {
            // Opening without append truncates any record left from an earlier run, leaving only a
            // line separator in the file.
            FileOutputStream out = new FileOutputStream(this.wyjscie);
            PrintStream p = new PrintStream(out);
            p.println("");
            if (wyd[0])
                System.out.println("Zerowanie " + this.wyjscie);
            out.close();
        } catch (IOException e) {
            System.err.println("Błąd zerowania pliku :" + this.wyjscie + " w funkcji zerujtimestamp "
                    + "ZloG_GUI_deamon");
            // An output file that cannot be created ends the whole JVM with status -1.
            System.exit(-1);

        }
    }

    @Override
    public void run() {
        // stan is tested only before each pass, so a stop takes effect after the current pass and
        // its sleep.
        while (this.stan) {
            synchronized (this) {
                if (wyd[0])
                    System.out.println("W ZLoG_NMEA_sym runtryb: " + this.tryb);
                // Mode 0 matches neither branch, so its passes are empty.
                if (this.tryb == 1)
                    symulacja(this.zrodlo, this.wyjscie, 1); // wariant timestamp jako
                // moment wpisywania
                if (this.tryb == 2)
                    symulacja2(this.zrodlo, this.wyjscie, 1); // wariant timestamp w postaci
                // przedzialu w milisekundach
            }
            try {
                // An interrupt only cuts the sleep short; the exception is swallowed and the loop
                // goes on while stan is true.
                sleep(this.pause);
            } catch (InterruptedException ex) {
                if (wyd[0]) {
                    System.out.println("Błąd sleep w ZloG_GUI_Deamon");
                }
            }
        }
    }

    /**
     * WPIS is left as it is, so another pass on this object still skips the lines already written.
     */
    public void sp() {
        this.stan = false;
        if (wyd[0])
            System.out.println("ZloG_NMEA_sym  sp() stan = false");
    }

    /**
     * Must be called before start(), since run() exits at once while stan is false.
     */
    public void st() {
        this.stan = true;
        if (wyd[0])
            System.out.println("ZloG_NMEA_sym  st() stan = true");
    }

    // W tradycyjnym wariancie symulacja sterowana jest za pomocą timestampu czasowego w postaci $VMZDA Jeśli czas z niego pochodzący
    // jest mniejszy niż aktualny czas to dodawany jest on do pliku symulacji ZloG.
    // jeśli jest późniejszy to plik wyjściowy pozostaje bez zmian.
    public void symulacja(String zrodlo, String wyjscie, int rek) {
        // Each call rereads the whole source from its first line and writes at most one record per
        // line, so repeated passes release the records one by one as their times pass.
        String linia = "";
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(zrodlo));
        } catch (FileNotFoundException xe) {
            System.out.println("Błąd otwarcia pliku: " + zrodlo);
            // An unreadable source ends the pass without writing; run() tries again after the
            // pause.
            return;
        }
        try {
            linia = in.readLine();
        } catch (IOException xe) {
            System.out.println("Bład czytania 1 lini w pliku: " + zrodlo);
        }
        // nrlini is the 1-based number of the current line; nrwpisu counts records written in this
        // pass only, while WPIS counts them across passes.
        int i = 1, nrlini = 1, flaga, flaga2, flaga3, nrwpisu = 0;

        // Pętla while przetwarza kolejne linie pliku nmea
        while (linia != null) {
            // flaga marks that the tag was found in this line, flaga2 that its time still has to
            // be parsed, and flaga3 that the line is due and its record should be written; all
            // three are reset for every line.
            flaga = 0;
            flaga2 = 0;
            flaga3 = 0;
            // Pętla wyszukująca timestamp $VMZDA
            for (int k = 0; k < linia.length(); k++) {
                // Only the first $VMZDA in a line is used, since flaga stays 1 after it.
                if (flaga == 0)
                    if (linia.startsWith("$VMZDA", k)) {
                        flaga = 1;
                        flaga2 = 1;
                    }

                if (flaga == 1 && flaga2 == 1) {
                    // Takes the 24 characters that follow the tag and one more character. A line
                    // shorter than k + 31 throws StringIndexOutOfBoundsException, and a non-digit
                    // field makes the Integer parsing below throw NumberFormatException; either
                    // one ends the pass and the thread.
                    String data = linia.substring(k + 7, k + 31);
                    Date teraz = new Date();
                    if (wyd[0])
                        System.out.println("teraz:" + teraz);

                    // Field offsets within data: hour 0–1, minute 2–3, second 5–6, day 8–9, month
                    // 11–12, year 14–17.
                    Integer rok = new Integer(data.substring(14, 18));

                    Integer miesiac = new Integer(data.substring(11, 13));

                    Integer dzien = new Integer(data.substring(8, 10));

                    Integer godz = new Integer(data.substring(0, 2));

                    Integer min = new Integer(data.substring(2, 4));

                    Integer sec = new Integer(data.substring(5, 7));

                    GregorianCalendar calendar = new GregorianCalendar();
                    // Calendar months are zero-based, hence the minus one; milliseconds are not
                    // set, so they keep the value from the current time the calendar was created
                    // with.
                    calendar.set(rok.intValue(), miesiac.intValue() - 1, dzien.intValue(), godz.intValue(),
                            min.intValue(), sec.intValue());

                    Date data2 = calendar.getTime();
                    if (wyd[0])
                        System.out.println("date2:" + data2);
                    // A timestamp equal to the current time is not yet due; it is tried again on a
                    // later pass.
                    if (teraz.getTime() > data2.getTime()) {
                        if (wyd[0])
                            System.out.println("Wieksze");
                        if (nrlini > nrwpisu)
                            flaga3 = 1;
                    } else {
                        if (wyd[0])
                            System.out.println("Mniejsze");
                    }
                    // Clearing flaga2 limits parsing to the tag position, while flaga3 stays set
                    // for the write check that follows at the same k.
                    flaga2 = 0;
                }
                // wpisywanie danych o pozycji
                if (flaga3 == 1) {
                    String s = linia.substring(k, k + 1);
                    // The write happens at the same k as the tag, so the $ matched here opens
                    // $VMZDA. Dropping the first 36 characters removes the added < and the 35
                    // characters from the tag onward; e.g. a line made of a 35-character timestamp
                    // block followed by a sentence S yields S and a newline.
                    if (s.equals(this.CRC.NMEA_BEGIN /* "$" */)) {
                        // generowanie rekordu do wpisu i usuniecie bloku czasowego
                        String s1 = "<" + linia.substring(k, linia.length()) + "\n";
                        // Dodanie pliku czasowego do pliku zgodnego z odbiorem hostowym vMZ
                        s1 = s1.substring(36, s1.length());
                        try {
                            if (nrlini > WPIS) {
                                if (wyd[0])
                                    System.out.println("zapis:" + s1);
                                OutputStreamWriter o = null;
                                try {
                                    // Opening without append truncates the file, so the output
                                    // holds only the most recent record.
                                    o = new OutputStreamWriter(new FileOutputStream(wyjscie), this.CRC.CODEPAGE);
                                } catch (FileNotFoundException xe) {
                                    System.out.println("Błąd otwarcia pliku " + wyjscie);
                                } catch (UnsupportedEncodingException xe) {
                                    System.out.println("Błąd wsparcia strony kodowej" + this.CRC.CODEPAGE);
                                }
                                if (o == null)
                                    break; // the record waits for the next pass
                                o.write(s1, 0, s1.length());
                                try {
                                    o.close();
                                } catch (IOException xe) {
                                    System.out.println("Blad zamkniecia pliku: " + wyjscie);
                                }
                                nrwpisu++; // ile wpisow ze wzgledu na lancuch czasowy
                                this.WPIS++;
                            }
                            // Clearing flaga3 keeps the remaining characters of the line from
                            // writing the record again.
                            flaga3 = 0;

                        } catch (IOException xe) {
                            System.out.println("Błąd zapisu do pliku: " + wyjscie);
                        }

                    }
                }
            }
            nrlini++;
            try {
                linia = in.readLine();
            } catch (IOException xe) {
                System.out.println("Bład czytania lini nr " + nrlini + " w pliku: " + zrodlo);
            }
        }
        try {
            in.close();
        } catch (IOException xe) {
            System.out.println("Blad zamkniecia pliku: " + zrodlo);
        }
        // WARUNEK Dokonania zapisu wszystkich linii z pliku nmea2 do pliku
        if (nrlini - 1 == this.WPIS) {
            // The condition is met when the number of lines read, nrlini - 1, equals WPIS; e.g. a
            // 10-line file leaves nrlini at 11 and needs WPIS to be 10. A line without $VMZDA is
            // never written, so a file containing one never completes. Clearing stan ends run()
            // after this pass, and WPIS returns to 0.
            if (wyd[1])
                System.out.println("SYM: Dokonano zapisu wszystkich rekordow z pliku: " + zrodlo + " do pliku: " + wyjscie);
            this.stan = false;
            this.WPIS = 0;
        }
    }

    // Symulacja manipulująca timestampem czasowym
    // timestamp zawarty jest w $VMZDT i symuluje odstępy
    // między aktualnymi komunikatami, a $VMZDA wyznacza datę startową
    public void symulacja2(String zrodlo, String wyjscie, int rek) {
        // Same pass structure and write rule as symulacja. A line's due time is either its $VMZDA
        // date, or for $VMZDT the previous simulated time plus the line's interval.
        String linia = "";
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(zrodlo));
        } catch (FileNotFoundException xe) {
            System.out.println("Błąd otwarcia pliku: " + zrodlo);
            return;
        }

        try {
            linia = in.readLine();// w tym momencie pierwsza linia
        } catch (IOException xe) {
            System.out.println("Bład czytania 1 lini w pliku: " + zrodlo);
        }

        int i = 1, nrlini = 1, flaga, flaga2, flaga3, flaga4, nrwpisu = 0;

        // Pętla while przetwarza kolejne linie pliku nmea
        while (linia != null) {
            flaga = 0;
            flaga2 = 0;
            flaga3 = 0;
            // flaga4 records which tag was found: 0 for a $VMZDA date, 1 for a $VMZDT interval.
            flaga4 = 0;
            // Pętla wyszukująca timestamp $VMZDA lub $VMZDT
            for (int k = 0; k < linia.length(); k++) {
                if (flaga == 0) {
                    if (wyd[0])
                        System.out.println("lan:" + linia.substring(k, Math.min(k + 6, linia.length())));

                    // Whichever of the two tags appears first in the line is the one used.
                    if (linia.startsWith("$VMZDA", k)) {
                        flaga = 1;
                        flaga2 = 1;
                        flaga4 = 0;// typ daty
                    }
                    if (linia.startsWith("$VMZDT", k)) {
                        flaga = 1;
                        flaga2 = 1;
                        flaga4 = 1;// typ przedziału
                    }

                }
                if (flaga == 1 && flaga2 == 1) {
                    // Same 24-character slice and field offsets as in symulacja, for dates and
                    // intervals alike.
                    String data = linia.substring(k + 7, k + 31);
                    if (wyd[0])
                        System.out.println(data);
                    Date teraz = new Date();
                    if (wyd[0])
                        System.out.println("teraz:" + teraz);
                    // OK tworzymy obiekt kalendarza do testów
                    GregorianCalendar calendar = new GregorianCalendar();
                    // Zwykła data
                    if (flaga4 == 0) {
                        // A $VMZDA line resets the shared clock fields to its own date, so the
                        // accumulated time restarts from here on each pass.
                        ROK = new Integer(data.substring(14, 18));
                        if (wyd[0])
                            System.out.println("ROK: " + ROK);
                        MIESIAC = new Integer(data.substring(11, 13));
                        if (wyd[0])
                            System.out.println("MIESIAC: " + MIESIAC);
                        DZIEN = new Integer(data.substring(8, 10));
                        if (wyd[0])
                            System.out.println("DZIEN: " + DZIEN);
                        GODZ = new Integer(data.substring(0, 2));
                        if (wyd[0])
                            System.out.println("GODZ: " + GODZ);
                        MIN = new Integer(data.substring(2, 4));
                        if (wyd[0])
                            if (wyd[0])
                                System.out.println("MIN: " + MIN);
                        SEC = new Integer(data.substring(5, 7));
                        if (wyd[0])
                            if (wyd[0])
                                System.out.println("SEC: " + SEC);
                        // start
                        calendar.set(ROK.intValue(), MIESIAC.intValue() - 1, DZIEN.intValue(), GODZ.intValue(), MIN
                                .intValue(), SEC.intValue());
                    }
                    // przedział czasowy
                    if (flaga4 == 1) {
                        ROK2 = new Integer(data.substring(14, 18));
                        if (wyd[0])
                            System.out.println("ROK2: " + ROK2);
                        MIESIAC2 = new Integer(data.substring(11, 13));
                        if (wyd[0])
                            System.out.println("MIESIAC2: " + MIESIAC2);
                        DZIEN2 = new Integer(data.substring(8, 10));
                        if (wyd[0])
                            System.out.println("DZIEN2: " + DZIEN2);
                        GODZ2 = new Integer(data.substring(0, 2));
                        if (wyd[0])
                            System.out.println("GODZ2: " + GODZ2);
                        MIN2 = new Integer(data.substring(2, 4));
                        if (wyd[0])
                            System.out.println("MIN2: " + MIN2);
                        SEC2 = new Integer(data.substring(5, 7));
                        if (wyd[0])
                            System.out.println("SEC2: " + SEC2);

                        // Counts a month as 31 days and a year as 31 × 365 days, that is
                        // 977,616,000 s. The 60L operands make the products long; one year unit is
                        // 977,616,000,000 ms, far beyond int. Example: minute 01 and second 30
                        // with the other fields 00 gives (30 + 60) × 1000 = 90,000 ms.
                        long milisek = (SEC2.intValue() + MIN2.intValue() * 60 + GODZ2.intValue() * (60L * 60) + DZIEN2
                                .intValue()
                                * (60L * 60) * 24 + MIESIAC2.intValue() * (60L * 60) * 24 * 31 + ROK2.intValue()
                                * (60L * 60) * 24 * 31 * 365)
                                * 1000;
                        if (wyd[0])
                            System.out.println("milisek: " + milisek);

                        // The start date comes from the fields set by a $VMZDA line, so a
                        // $VMZDA must precede the first $VMZDT. The fields are set before
                        // setTimeInMillis because getTimeInMillis is computed from them.
                        calendar.set(ROK.intValue(), MIESIAC.intValue() - 1, DZIEN.intValue(), GODZ.intValue(), MIN
                                .intValue(), SEC.intValue());
                        // Storing the result back into ROK to SEC below makes the intervals
                        // accumulate. From a $VMZDA of 12:00:00, three $VMZDT lines of 5 s give
                        // due times of 12:00:05, 12:00:10 and 12:00:15.
                        calendar.setTimeInMillis(calendar.getTimeInMillis() + milisek);

                        ROK = calendar.get(Calendar.YEAR);

                        // MONTH is zero-based, so adding one keeps MIESIAC in the 1–12 form that
                        // the next set call reduces again.
                        MIESIAC = calendar.get(Calendar.MONTH) + 1;

                        DZIEN = calendar.get(Calendar.DAY_OF_MONTH);

                        GODZ = calendar.get(Calendar.HOUR_OF_DAY);

                        MIN = calendar.get(Calendar.MINUTE);

                        SEC = calendar.get(Calendar.SECOND);
                        // Drukowanie
                        if (wyd[0])
                            System.out.println("ROK: " + ROK);
                        if (wyd[0])
                            System.out.println("MIESIAC: " + MIESIAC);
                        if (wyd[0])
                            System.out.println("DZIEN: " + DZIEN);
                        if (wyd[0])
                            System.out.println("GODZ: " + GODZ);
                        if (wyd[0])
                            System.out.println("MIN: " + MIN);
                        if (wyd[0])
                            System.out.println("SEC: " + SEC);
                    }
                    // For a $VMZDA line this is the date itself; for $VMZDT it is the advanced
                    // clock.
                    Date data2 = calendar.getTime();
                    if (wyd[0])
                        System.out.println("calendar:" + data2);

                    if (wyd[0])
                        System.out.println("teraz2:" + teraz);
                    // As in symulacja, the current time must be strictly later for the line to be
                    // due.
                    if (teraz.getTime() > data2.getTime()) {
                        if (wyd[0])
                            System.out.println("Wieksze");
                        if (nrlini > nrwpisu)
                            flaga3 = 1;
                    } else {
                        if (wyd[0])
                            System.out.println("Mniejsze");
                    }
                    flaga2 = 0;
                }
                // wpisywanie danych o pozycji
                if (flaga3 == 1) {
                    String s = linia.substring(k, k + 1);
                    // As in symulacja, the record starts at the tag's $ and loses the added < plus
                    // the 35 characters of the timestamp block.
                    if (s.equals(this.CRC.NMEA_BEGIN /* "$" */)) {
                        // generowanie rekordu do wpisu i usuniecie bloku czasowego
                        String s1 = "<" + linia.substring(k, linia.length()) + "\n";
                        // Dodanie pliku czasowego do pliku zgodnego z odbiorem hostowym vMZ
                        s1 = s1.substring(36, s1.length());

                        try {
                            // Same once-only rule as in symulacja, which shares the WPIS
                            // counter.
                            if (nrlini > WPIS) {
                                if (wyd[0])
                                    System.out.println("zapis:" + s1);
                                OutputStreamWriter o = null;
                                try {
                                    // Truncating open: only the latest released record remains in
                                    // the output file.
                                    o = new OutputStreamWriter(new FileOutputStream(wyjscie), this.CRC.CODEPAGE);
                                } catch (FileNotFoundException xe) {
                                    System.out.println("Błąd otwarcia pliku " + wyjscie);
                                } catch (UnsupportedEncodingException xe) {
                                    System.out.println("Błąd wsparcia strony kodowej" + this.CRC.CODEPAGE);
                                }
                                if (o == null)
                                    break; // the record waits for the next pass
                                o.write(s1, 0, s1.length());
                                try {
                                    o.close();
                                } catch (IOException xe) {
                                    System.out.println("Blad zamkniecia pliku: " + wyjscie);
                                }
                                nrwpisu++; // ile wpisow ze wzgledu na lancuch czasowy
                                this.WPIS++;
                            }
                            // Ends writing for this line; the other characters of the line are
                            // still scanned but write nothing.
                            flaga3 = 0;

                        } catch (IOException xe) {
                            System.out.println("Błąd zapisu do pliku: " + wyjscie);
                        }

                    }
                }
            }
            nrlini++;
            try {
                linia = in.readLine();
            } catch (IOException xe) {
                System.out.println("Bład czytania lini nr " + nrlini + " w pliku: " + zrodlo);
            }
        }
        try {
            in.close();
        } catch (IOException xe) {
            System.out.println("Blad zamkniecia pliku: " + zrodlo);
        }
        // Trace of this pass's counters, useful for checking why the completion condition below
        // did or did not hold.
        if (wyd[0])
            System.out.println("nrlini" + nrlini + "nrwpisu: " + nrwpisu + "WPIS:" + WPIS);

        // WARUNEK Dokonania zapisu wszystkich linii z pliku nmea2 do pliku
        if (nrlini - 1 == this.WPIS) {
            // Requires, as in symulacja, that every line carries a tag and has been written once;
            // stan is then cleared to stop run(), and WPIS is reset for a later run.
            if (wyd[1])
                System.out.println("SYM: Dokonano zapisu wszystkich rekordow z pliku: " + zrodlo + " do pliku: " + wyjscie);
            this.stan = false;
            this.WPIS = 0;
        }
    }

    /**
     * Empty entry point; a simulation is driven by constructing the object with a source file and
     * pause, calling st(), and then starting the thread.
     */
    public static void main(String[] args) {

    }
}
