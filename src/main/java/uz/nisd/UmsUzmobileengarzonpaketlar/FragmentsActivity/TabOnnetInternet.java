/*
 * Tab fragment that inflates the singe_item_internetpaketlar layout and returns it as is, with no
 * data loading or view binding.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar.FragmentsActivity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import uz.nisd.UmsUzmobileengarzonpaketlar.R;

public class TabOnnetInternet extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the container only supplies layout parameters, and the
        // fragment manager attaches the view.
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.singe_item_internetpaketlar, container, false);



        return rootView;
    }
}
