/*
 * Fragment that adds a title row and then one tappable row per TSM to contenido, so child 0 is the
 * title and entry n sits at index n. It never opens pages itself: it calls openPage on its
 * activity, which must implement SubMenuHost.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendetia.remediosparalagastritis.R;
import com.zendetia.remediosparalagastritis.clases.TSM;

import interfaces.SubMenuHost;

import java.util.List;

import org.parceler.Parcels;

/**
 * Shows the title of a submenu ("param2") and its entries ("param1", TSM wrapped by Parcels), each
 * as its image and label. A tap on an entry opens its page through the SubMenuHost activity.
 */
public class SubMenuFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lista, container, false);
        LinearLayout contenido = view.findViewById(R.id.contenido);

        TextView titulo = new TextView(getContext());
        // getInt gives 0 when param2 is missing, and setText with 0 finds no string resource, so
        // callers must always set it.
        titulo.setText(requireArguments().getInt("param2"));
        titulo.setTextSize(22);
        contenido.addView(titulo);

        List<TSM> entradas = Parcels.unwrap(requireArguments().getParcelable("param1"));
        for (TSM entrada : entradas) {
            TextView vista = new TextView(getContext());
            vista.setText(entrada.getTexto());
            vista.setTextSize(18);
            // The image goes on the left side, and the three zeros leave top, right and bottom
            // empty.
            vista.setCompoundDrawablesWithIntrinsicBounds(entrada.getImagen(), 0, 0, 0);
            vista.setCompoundDrawablePadding(24);
            // The cast runs at tap time, so a host that does not implement SubMenuHost fails only
            // when a row is tapped, with ClassCastException.
            vista.setOnClickListener(v -> ((SubMenuHost) requireActivity()).openPage(entrada.getIdPagina()));
            contenido.addView(vista);
        }
        return view;
    }
}
