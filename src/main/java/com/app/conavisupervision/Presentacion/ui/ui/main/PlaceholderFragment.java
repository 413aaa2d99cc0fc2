/*
 * A page fragment is built for each tab index. newInstance stores the index in the fragment's
 * arguments, and onCreate reads it, defaulting to 1, into a fragment-scoped PageViewModel.
 * onCreateView inflates the supervision layout and binds its sections through init. Ocultar
 * switches which of three sections is visible; it must run after onCreateView, because the layouts
 * it touches are only assigned there.
 */
package com.app.conavisupervision.Presentacion.ui.ui.main;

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

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private PageViewModel pageViewModel;
    ImageView Actual,Prev,Repres;
    LinearLayout lGenerar,lFotografico,lPresupuesto;
    TextView Calle;
    String  oc;
    public View root;
    int P=0;
    Double L=-99.125336,A=19.324935;
    Bitmap pinBitmap;
    /**
     * Passing the index through the arguments Bundle rather than a field lets the framework
     * restore it when it recreates the fragment.
     */
    public static PlaceholderFragment newInstance(int index) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        int index = 1;
        // Without arguments, as when the fragment is constructed directly, the page index stays 1.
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
        init();
        // Observing with the view lifecycle owner ties the subscription to the view, so it ends
        // when the view is destroyed.
        pageViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
        return root;
    }

    public void init(){
        // root must already be inflated, because every lookup here goes through it.
        lGenerar = root.findViewById(R.id.lGeneral);

        lFotografico = root.findViewById(R.id.lFotografico);
        lPresupuesto = root.findViewById(R.id.lPresupuesto);
        Calle = root.findViewById(R.id.lblCalle);
        Repres = root.findViewById(R.id.imgRepres);

    }
    /**
     * Only "1", "2" or "3" change anything. The chosen section becomes VISIBLE and the other two
     * INVISIBLE, which hides them but keeps their space in the layout; for example, "2" shows
     * lFotografico only and toasts 2. Any other value leaves visibility as it is, and a null opc
     * throws NullPointerException.
     */
    public void Ocultar(String opc){
        if (opc.equals("1")) {
            lGenerar.setVisibility(View.VISIBLE);
            lFotografico.setVisibility(View.INVISIBLE);
            lPresupuesto.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(), "1", Toast.LENGTH_SHORT).show();
        }
        if (opc.equals("2")) {
            lFotografico.setVisibility(View.VISIBLE);
            lGenerar.setVisibility(View.INVISIBLE);
            lPresupuesto.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(), "2", Toast.LENGTH_SHORT).show();

        }
        if (opc.equals("3")) {
            lPresupuesto.setVisibility(View.VISIBLE);
            lFotografico.setVisibility(View.INVISIBLE);
            lGenerar.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(), "3", Toast.LENGTH_SHORT).show();
        }

    }
}
