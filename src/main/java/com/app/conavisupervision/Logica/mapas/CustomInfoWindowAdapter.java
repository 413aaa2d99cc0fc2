/*
 * Renders a Google Maps info window from five strings fixed at construction, filling one TextView
 * each in the info layout. Because getInfoWindow returns a view, the map uses it as the whole
 * window and does not consult getInfoContents.
 */
package com.app.conavisupervision.Logica.mapas;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.conavisupervision.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private static final String TAG = "CustomInfoWindowAdapter";

    private LayoutInflater inflater =null;
    String Curp,Nombre,Ps,Ti,Monto;

    /**
     * c, n, p, ti and m fill Curp, Nombre, Ps, Ti and Monto in that order, so the argument order
     * must match the labels in the layout.
     */
    public CustomInfoWindowAdapter(LayoutInflater inflater,String c,String n,String p,String ti,String m) {
        this.inflater = inflater;
        Curp = c;
        Nombre = n;
        Ps = p;
        Ti = ti;
        Monto= m;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The marker argument is ignored, so every marker using this adapter shows the same
        // values; each call inflates a fresh view.
        View view = inflater.inflate(R.layout.info,null);
        TextView txtCurp = (TextView) view.findViewById(R.id.txtCurp);
        TextView txtNombre = (TextView)view.findViewById(R.id.txtNombre);
        TextView txtPs = (TextView)view.findViewById(R.id.txtPs);
        TextView txtTi = (TextView)view.findViewById(R.id.txtTi);
        TextView txtMonto = (TextView)view.findViewById(R.id.txtMonto);

        txtCurp.setText(Curp);
        txtNombre.setText(Nombre);
        txtPs.setText(Ps);
        txtTi.setText(Ti);
        txtMonto.setText(Monto);

        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
