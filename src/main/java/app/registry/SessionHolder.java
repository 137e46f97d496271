package app.registry;

import state.ContractState;

/**
 * 프로세스 전역에서 공유되는 상태를 담는 싱글턴.
 */
public final class SessionHolder {
    /**
     * The public, non-final instance is shared across the process.
     */
    public static SessionHolder instance = new SessionHolder();

    public ContractState session = new ContractState(null);

    /**
     * This reads through instance on every call, so a replaced instance or session is always seen.
     */
    public static ContractState session() { return instance.session; }
}
