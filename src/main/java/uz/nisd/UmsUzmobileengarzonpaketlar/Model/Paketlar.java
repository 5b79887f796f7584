/*
 * Holds one record as plain fields: _id, three titles, desc_ru, price and kod. Every field but _id
 * is a string, so price holds text exactly as given and is never parsed here.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar.Model;

public class Paketlar {
    private int _id;
    private String title_uz;
    private String title_ru;
    private String title_kr;
    private String desc_ru;
    private String price;
    private String kod;

    /**
     * The setter is named set_id rather than setId, following the field name _id.
     */
    public void set_id(int id) {
        this._id = id;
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

    public void setDesc_ru(String desc_ru) {
        this.desc_ru = desc_ru;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }
}
