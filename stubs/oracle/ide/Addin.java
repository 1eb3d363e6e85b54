// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide;

public interface Addin
{
    public void initialize();

    public boolean canShutdown();

    public void shutdown();
}
