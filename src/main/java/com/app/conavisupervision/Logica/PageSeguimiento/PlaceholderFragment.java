/*
 * Builds one page of a tabbed pager. newInstance stores a 1-based section number, onCreate hands
 * it to a PageViewModel, and onCreateView inflates the supervision layout and caches its sections
 * through init. Ocultar then switches which section is visible, so it can only be called after
 * onCreateView has run.
 */
package com.app.conavisupervision.Logica.PageSeguimiento;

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
    private PageViewModel pageViewModel;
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
     * Keeps the index in the argument bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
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
        // Falls back to section 1 when the fragment was built without arguments, for example by
        // the no-argument constructor instead of newInstance.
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
        // Must come after the inflate call, because init looks its views up inside root.
        init();

        // Tied to the view lifecycle, so the observer is dropped with the view; the callback is
        // empty, so text changes do not reach the screen.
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
     * "1", "2" or "3" shows the general, photographic or budget section, hides the other two and
     * toasts the choice. Any other value changes nothing, and a null vista throws because equals
     * is called on it. INVISIBLE sections still take layout space.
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
