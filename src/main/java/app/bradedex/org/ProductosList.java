/*
 * Feeds a grid in PedidosActivity with one cell per Producto, showing name, format, picture and
 * the quantity already in the cart for the current building. The picture comes from the stored
 * image bytes when present; otherwise DownloadImageTask fetches the img URL off the UI thread,
 * shows it and saves it as PNG through ProductoDao, so later cells reuse the bytes. The add button
 * raises or creates the Carrito row for the pair of building id and product id, then refreshes the
 * activity footer and the grid.
 */
package app.bradedex.org;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class ProductosList extends BaseAdapter {
    private List<Producto> productos;
    private PedidosActivity mContext;
    private BradedexDatabase appDb;
    /**
     * Building whose cart rows are read and written; 0 until refreshIdEdificio sets it.
     */
    private int idEdificio = 0;
    // Constructor
    public ProductosList(PedidosActivity c, List<Producto> productos) {
        mContext = c;
        this.productos = productos;
        appDb = BradedexDatabase.getInstance(c);
    }

    public int getCount() {
        return productos.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        // The product's own id serves as the row id.
        return productos.get(position).getId();
    }

    public void refreshContent(List<Producto> productos) {
        // Replaces the list reference and redraws every cell.
        this.productos = productos;
        notifyDataSetChanged();
    }

    public void refreshIdEdificio(int idEdificio){
        // Does not redraw; counts for the new building appear only on the next getView, such as
        // after refreshContent.
        this.idEdificio = idEdificio;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView = new View(mContext);
        gridView = inflater.inflate(R.layout.producto_item, null);
        // Nombre
        TextView nombre = (TextView) gridView.findViewById(R.id.nombre);
        nombre.setText(productos.get(position).getNombre());
        // Formato
        TextView formato = (TextView) gridView.findViewById(R.id.formato);
        formato.setText(productos.get(position).getFormato());
        //Imagen
        ImageView imageView = (ImageView) gridView.findViewById(R.id.img);
        // Usamos la imagen guardada o, si no la hay, la descargamos
        if(productos.get(position).getImage() != null){
            // Decodes the stored bytes directly, with no network access.
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(productos.get(position).getImage(), 0, productos.get(position).getImage().length));
        }else{
            // The Producto is passed along so the task can store the downloaded image in it.
            new DownloadImageTask(imageView, productos.get(position))
                    .execute(productos.get(position).getImg());
        }
        //boton de añadir al carrito
        MaterialButton addButton = (MaterialButton) gridView.findViewById(R.id.addButton);
        addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The cart row is looked up at click time: if one exists its quantity goes up by
                // one, for example 2 becomes 3, otherwise a row with quantity 1 is inserted.
                List<Carrito> carrito = appDb.CarritoDao().getCarritosByEdificioAndProducto(idEdificio, productos.get(position).getId());
                if(carrito.size() > 0){
                    Carrito data = carrito.get(0);
                    data.setCantidad(data.getCantidad()+1);
                    appDb.CarritoDao().updateData(data);
                }else{
                    Carrito data = new Carrito(idEdificio, productos.get(position).getId(), 1);
                    appDb.CarritoDao().insertData(data);
                }
                // The footer is refreshed first, then notifyDataSetChanged reruns getView so the
                // quantity badge shows the new count.
                mContext.updateFooter();
                notifyDataSetChanged();
            }
        });
        //text view cantidad del producto, solo se muestra si el producto está en el carrito
        TextView cantidad = (TextView) gridView.findViewById(R.id.cantidad);
        // The badge is hidden when this product has no cart row for the building.
        List<Carrito> carritoData = appDb.CarritoDao().getCarritosByEdificioAndProducto(idEdificio, productos.get(position).getId());
        if(carritoData.size() > 0){
            cantidad.setText(String.valueOf(carritoData.get(0).getCantidad()));
            cantidad.setVisibility(View.VISIBLE);
        }else{
            cantidad.setVisibility(View.GONE);
        }
        return gridView;
    }

    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;
        Producto producto;

        public DownloadImageTask(ImageView bmImage, Producto producto) {
            this.bmImage = bmImage;
            this.producto = producto;
        }

        /**
         * Runs off the UI thread; any failure to open or decode the URL is logged and yields null.
         */
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try (InputStream in = new URL(urldisplay).openStream()) {
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return mIcon11;
        }

        /**
         * Runs on the UI thread after doInBackground; a null result clears the image, and the save
         * step then throws and is caught, so nothing is stored.
         */
        protected void onPostExecute(Bitmap result) {
            // Insertamos el bitmap en la vista
            bmImage.setImageBitmap(result);
            try{
                // Guardamos la imagen en la base de datos
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect; the bytes go into the
                // same Producto held in the list and into its database row, so the next getView
                // draws them without downloading.
                result.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] imagen = stream.toByteArray();
                this.producto.setImage(imagen);
                appDb.ProductoDao().updateData(producto);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
