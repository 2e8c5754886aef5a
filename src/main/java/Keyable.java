import java.awt.Color;

/** interface para el uso de las llaves en el GTM.  */
interface Keyable {
    /** coge la llave número number.
     @param number de la llave a coger.
     @param ct el color de la llave que estamos cogiendo.
     @param lock el GTM.
     */
	public void attachKey(int number, Color ct, Locker lock);
    /** deja la llave actual en el llavero.
     @param lock el GTM.
     */
	public void deattachKey(Locker lock);
    /** crea un duplicado de esta llave.
     @param llave id del GTM dueño de la llave donde almacenaremos la copia.
     @param lock el GTM.
     */
	public void copyKey(String llave, Locker lock);
    /** libera la llave que se ha utilizado para asignar un binario.
     @param lock el GTM.
     */
	public void free_key(Locker lock);//libera la llave sin depositarla en el llavero
    /** informa del estado ocupado o libre de la llave.
     @return el estado de la llave. */
	public int ocupado();
    /** informa del nombre de la llave.
     @return el nombre del GTM dueño de la llave. */
	public String name();
    /** informa del color de la llave.
     @return el color de la llave. */
	public Color color();
    /** modifica el color de la llave.
     @param c el nuevo color de la llave.
     @param lock el GTM.
     */
	public void setColor(Color c, Locker lock);
}
