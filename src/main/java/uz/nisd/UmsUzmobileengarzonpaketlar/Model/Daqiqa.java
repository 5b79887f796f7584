/*
 * Holds one record as plain fields: an int id, three titles, summa and kod, the last five as
 * strings. Values go in through setters and out through getters with no check or conversion, so a
 * null or empty string is kept as given.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar.Model;

public class Daqiqa {
    private int id;
    private String title_uz;
    private String title_ru;
    private String title_kr;
    private String summa;
    private String kod;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle_uz() {
        return title_uz;
    }

    public void setTitle_uz(String title_uz) {
        this.title_uz = title_uz;
    }

    public String getTitle_ru() {
        return title_ru;
    }

    public void setTitle_ru(String title_ru) {
        this.title_ru = title_ru;
    }

    public String getTitle_kr() {
        return title_kr;
    }

    public void setTitle_kr(String title_kr) {
        this.title_kr = title_kr;
    }

    public String getSumma() {
        return summa;
    }

    public void setSumma(String summa) {
        this.summa = summa;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }
}
