/*
 * Fragment that builds its view in code from a Parcels-wrapped list of Item, adding one child to
 * the contenido layout per item, so child order equals list order.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zendetia.remediosparalagastritis.R;
import com.zendetia.remediosparalagastritis.clases.Item;

import java.util.List;

import org.parceler.Parcels;

/**
 * Shows the items of a page ("param1", Item wrapped by Parcels) in the order given: an image for
 * type 100, the title for 200 and the text for 300.
 */
public class PageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_lista, container, false);
        LinearLayout contenido = view.findViewById(R.id.contenido);

        // requireArguments throws IllegalStateException when no arguments were set, and param1
        // must hold what Parcels.wrap made from a List of Item.
        List<Item> items = Parcels.unwrap(requireArguments().getParcelable("param1"));
        for (Item item : items) {
            if (item.getTipo() == 100) {
                ImageView imagen = new ImageView(getContext());
                imagen.setImageResource(item.getValor());
                contenido.addView(imagen);
            } else {
                TextView texto = new TextView(getContext());
                texto.setText(item.getValor());
                texto.setTextSize(item.getTipo() == 200 ? 22 : 16);
                contenido.addView(texto);
            }
        }
        return view;
    }
}
