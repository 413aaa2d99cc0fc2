/*
 * Builds one supervisor page in the same way as the seguimiento page. newInstance records a
 * 1-based section number, onCreate passes it to a PageViewModel, and onCreateView inflates the
 * supervision layout and has init cache three sections, a street label and an image. Ocultar
 * relies on those cached views, so it needs onCreateView to have run first.
 */
package com.app.conavisupervision.Logica.PageSupervisor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.conavisupervision.R;

import org.mapsforge.map.view.MapView;

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends Fragment {
    private PageViewModel pageViewModel;
    private MapView mMapView;
    private static final String ARG_SECTION_NUMBER = "section_number";
    LinearLayout lPresupuesto,lGenerar,lFotografico;
    TextView Calle;
    ImageView Repres,Prev,Actual;
    public View root;
    Bitmap pinBitmap;
    String oc;
    int P = 0;
    Double L=-99.125336;
    Double A=19.324935;


    /**
     * Storing the index in the arguments lets it survive the fragment being recreated by the
     * framework.
     */
    public static PlaceholderFragment newInstance(int index) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        // Section 1 is used when no arguments were set, as happens when the fragment is created
        // without newInstance.
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setIndex(index);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_supervision, container, false);
        // Runs only once root exists, since every lookup in init goes through it.
        init();

        // The observer lives as long as the fragment's view and does nothing with the text it
        // receives.
        pageViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {

            }
        });

        return root;
    }

    public void init(){
        lGenerar = (LinearLayout) root.findViewById(R.id.lGeneral);
        lFotografico = (LinearLayout)  root.findViewById(R.id.lFotografico);
        lPresupuesto = (LinearLayout)  root.findViewById(R.id.lPresupuesto);
        Calle = (TextView) root.findViewById(R.id.lblCalle);
        Repres = (ImageView) root.findViewById(R.id.imgRepres);
    }

    /**
     * Shows exactly one of the general ("1"), photographic ("2") or budget ("3") sections and
     * toasts the value. Other strings leave all three as they were, and null throws on the equals
     * call. Hidden sections are INVISIBLE, not GONE, so the layout keeps their space.
     */
    public void Ocultar(String vista){
        if(vista.equals("1")){
            lGenerar.setVisibility(View.VISIBLE);
            lFotografico.setVisibility(View.INVISIBLE);
            lPresupuesto.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(),"1",Toast.LENGTH_SHORT).show();
        }else if(vista.equals("2")){
            lFotografico.setVisibility(View.VISIBLE);
            lGenerar.setVisibility(View.INVISIBLE);
            lPresupuesto.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(),"2",Toast.LENGTH_SHORT).show();
        }
        else if(vista.equals("3")){
            lPresupuesto.setVisibility(View.VISIBLE);
            lFotografico.setVisibility(View.INVISIBLE);
            lGenerar.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(),"3",Toast.LENGTH_SHORT).show();
        }
    }
}
