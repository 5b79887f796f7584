/*
 * Holds one record as plain fields: an int id, three titles, two descriptions named descrr_uz and
 * descrr_kr, and kod, all strings except the id. There is no summa field, unlike ModelTarif.
 * Setters store values as given, with no check.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar.Model;

public class Modelfreshtoplam {
    private int id;
    /**
     * Parallel titles, one per language variant; nothing here picks between them.
     */
    private String title_uz;
    private String title_ru;
    private String title_kr;
    private String descrr_uz;
    private String descrr_kr;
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

    public String getDescrr_uz() {
        return descrr_uz;
    }

    public void setDescrr_uz(String descrr_uz) {
        this.descrr_uz = descrr_uz;
    }

    public String getDescrr_kr() {
        return descrr_kr;
    }

    public void setDescrr_kr(String descrr_kr) {
        this.descrr_kr = descrr_kr;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }
}
