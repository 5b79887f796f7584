/*
 * A one-method callback that receives the int position of a clicked item.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar.Interface;

public interface ItemClickListener {
    void onClick(int position);
}
